// Stand-in for Guava's ImmutableList.Builder as media3's analytics collector fills it.
package collect

class ResultSource {
    private val items = ArrayList<Any?>()

    fun add(item: Any?) = apply { items.add(item) }

    fun build(): List<Any?> = ArrayList(items)
}
