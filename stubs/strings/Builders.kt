// Stand-in for the string-builder helpers that Kotlin's string templates compile to.
package strings

object Builders {
    @JvmStatic
    fun startWith(prefix: String) = StringBuilder(prefix)

    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Int, closing: Char) = builder.append(value).append(closing).toString()
}
