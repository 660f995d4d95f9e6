// Stand-in for a Compose layout whose node's measure info is asked to measure again.
package layout

class LayoutConstraints(@JvmField val node: Node) {
    class Node(@JvmField val info: Info)

    fun interface Info {
        fun measure(): Any?
    }
}
