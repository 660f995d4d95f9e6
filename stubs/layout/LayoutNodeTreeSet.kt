// Stand-in for the TreeSet that Compose UI's DepthSortedSet keeps its nodes in.
package layout

import java.util.TreeSet
import u1.H_2 as LayoutNode

class LayoutNodeTreeSet(comparator: Comparator<LayoutNode>) : TreeSet<LayoutNode>(comparator)
