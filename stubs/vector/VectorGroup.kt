// Stand-in for Compose UI's vector GroupComponent: its children, updated in place, and the listener
// told of each change.
package vector

class VectorGroup : VectorElement("group") {
    @JvmField
    val children = ArrayList<VectorElement>()
    @JvmField
    var invalidateListener: ((VectorElement) -> Unit)? = null

    fun update(element: VectorElement) {
        if (!children.contains(element)) {
            children.add(element)
        }
    }
}
