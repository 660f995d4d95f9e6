// Stand-ins for a text node's layout input and result, and the pair of them that onTextLayout keeps.
package content

open class LayoutSource

open class LayoutResult

class LayoutPair(@JvmField val source: LayoutSource, @JvmField val result: LayoutResult)
