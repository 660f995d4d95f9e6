// Stand-in for the tag that Coil's compose painter puts on a request: the key it was made from.
package tags

class ImageTag(@JvmField val key: String)
