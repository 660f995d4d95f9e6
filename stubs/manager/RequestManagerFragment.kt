// Stand-in for Glide's SupportRequestManagerFragment and RequestManagerTreeNode as TaggedWrapper
// names them: the fragment that a tree node reports on.
package manager

class RequestManagerFragment(private val tag: String) {
    override fun toString() = "RequestManagerFragment{$tag}"
}

interface TreeNode
