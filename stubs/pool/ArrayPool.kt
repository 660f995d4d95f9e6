// Stand-in for Glide's LruArrayPool: byte arrays handed back with put are given out again by get
// when one is at least as large as asked for.
package pool

class ArrayPool {
    private val free = ArrayList<ByteArray>()

    fun get(type: Class<*>, size: Int): Any {
        val index = free.indexOfFirst { it.size >= size }
        return if (index >= 0) free.removeAt(index) else ByteArray(size)
    }

    /**
     * This stub never evicts. Glide trims its pool to a byte limit.
     */
    fun put(array: Any) {
        free.add(array as ByteArray)
    }

    fun pooled(): Int = free.size
}
