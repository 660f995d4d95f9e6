// Stand-in for Compose foundation's RowScopeInstance: the scope a row's content runs in.
package layout

object RowScopeInstance
