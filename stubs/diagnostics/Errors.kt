// Stand-in for Compose's throwIllegalStateException helper.
package diagnostics

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
