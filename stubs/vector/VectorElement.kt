// Stand-in for Compose UI's vector node (VNode) that a vector group holds.
package vector

open class VectorElement(@JvmField val name: String)
