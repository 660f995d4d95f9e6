// Stand-in for androidx.collection's MutableIntObjectMap and its empty map.
package collection

class IntObjectCache<V> {
    private val map = HashMap<Int, V>()

    fun get(key: Int): V? = map[key]

    fun set(key: Int, value: V) {
        map[key] = value
    }
}

object IntObjectCaches {
    @JvmField
    val EMPTY = IntObjectCache<Any?>()
}
