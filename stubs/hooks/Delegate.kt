// Stand-in for the photo plugin's permission delegate type (a type only).
package hooks

interface Delegate
