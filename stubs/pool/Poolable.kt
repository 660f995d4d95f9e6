// Stand-in for Glide's Poolable key.
package pool

interface Poolable
