// Stand-in for Compose UI's FontWeight.
package font

data class Weight(@JvmField val weight: Int)
