// Stand-in for Compose UI's DepthSortedSet comparator: shallower nodes first, then by identity.
package layout

import u1.H_2 as LayoutNode

object NodeComparators {
    @JvmField
    val depthComparator = Comparator<LayoutNode> { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}
