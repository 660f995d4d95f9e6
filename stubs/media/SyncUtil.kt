// Stand-in for media3's Assertions.checkArgument with a message, as TaggedWrapper calls it.
package media

object SyncUtil {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }
}
