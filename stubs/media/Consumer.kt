// Stand-in for media3's Consumer.
package media

fun interface Consumer {
    fun accept(value: Any?)
}
