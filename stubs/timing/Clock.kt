// Stand-in for Play services' Clock (a type only).
package timing

interface Clock
