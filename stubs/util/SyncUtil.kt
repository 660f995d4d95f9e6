// Stand-in for media3's Assertions.checkState.
package util

object SyncUtil {
    @JvmStatic
    fun checkState(condition: Boolean) {
        check(condition)
    }
}
