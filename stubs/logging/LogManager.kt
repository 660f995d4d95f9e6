// Stand-in for androidx.work's Logger: debug lines go to logcat and are kept for reading back.
package logging

class LogManager private constructor() {
    @JvmField
    val lines = ArrayList<String>()

    fun debug(tag: String, message: String) {
        lines.add("$tag: $message")
        android.util.Log.d(tag, message)
    }

    companion object {
        private val instance = LogManager()

        @JvmStatic
        fun get() = instance
    }
}
