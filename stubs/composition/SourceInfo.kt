// Stand-in for Compose tooling's source information tree: a group with its children, and a leaf.
package composition

open class SourceInfo(@JvmField val children: List<Any?>?)

class LeafSourceInfo(@JvmField val value: Any?) {
    override fun equals(other: Any?) = other is LeafSourceInfo && other.value == value || other !is LeafSourceInfo && other == value

    override fun hashCode() = value.hashCode()
}
