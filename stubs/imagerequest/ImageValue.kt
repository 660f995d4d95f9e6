// Stand-in for Coil compose's painter state value (empty, loading, success or error).
package imagerequest

open class ImageValue(@JvmField val painter: Any?)
