// Stand-in for Compose UI's DragAndDropNode: a modifier node (node is itself) in a tree of such
// nodes, with the child and the target that a drag session last entered.
package dragdrop

class DragDropNode {
    @JvmField
    var isAttached = true
    @JvmField
    val children = ArrayList<DragDropNode>()
    @JvmField
    var lastChild: DragDropNode? = null
    @JvmField
    var target: Any? = null

    val node: DragDropNode
        get() = this
}
