// Stand-in for Compose foundation's StaggeredGridItemSpan.FullLine.
package entries

object Entry
