// Stand-in for Guava's ImmutableList as the project's media code uses it: an unmodifiable copy,
// with the item count.
package collect

class ListHelper<E> private constructor(private val items: List<E>) : AbstractList<E>() {
    val count: Int
        get() = items.size

    override val size: Int
        get() = items.size

    override fun get(index: Int) = items[index]

    companion object {
        @JvmStatic
        fun <E> of(item: E) = ListHelper(listOf(item))

        @JvmStatic
        fun <E> copyOf(items: Collection<E>) = ListHelper(ArrayList(items))
    }
}
