// Stand-in for the shared character table that Glide's key pool touches when it is built.
package util

object Chars {
    @JvmField
    val VALUES = "0123456789abcdef".toCharArray()
}
