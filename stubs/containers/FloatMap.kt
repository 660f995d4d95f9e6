// Stand-in for androidx.collection's MutableObjectFloatMap as the navigation host keeps z-indices
// in it: indexOf finds a key's slot (-1 when absent), values holds each slot's value, store sets a
// key's value.
package containers

class FloatMap {
    private val keys = ArrayList<Any?>()
    @JvmField var values = FloatArray(0)

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    fun store(value: Float, key: Any?) {
        val index = keys.indexOf(key)
        if (index >= 0) {
            values[index] = value
        } else {
            keys.add(key)
            values = values.copyOf(keys.size)
            values[keys.size - 1] = value
        }
    }
}
