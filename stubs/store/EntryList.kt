// Stand-in for Compose foundation's interval list as LazyStaggeredGridSpanProvider reads it: each
// index holds an interval whose value is the item's span (an entries.Entry for a full line).
package store

class EntryList(private val values: List<Any?>) {
    class Interval(@JvmField val value: Any?)

    val size: Int
        get() = values.size

    fun get(index: Int) = Interval(values[index])
}
