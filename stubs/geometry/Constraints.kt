// Stand-in for Compose UI's Constraints value class boxed.
package geometry

class Constraints(@JvmField val value: Long)
