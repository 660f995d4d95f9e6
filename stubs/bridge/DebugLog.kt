// Stand-in for the photo plugin's log helper: debug lines go to logcat under its tag.
package bridge

object DebugLog {
    @JvmStatic
    fun log(message: String) {
        android.util.Log.i("PhotoManager", message)
    }
}
