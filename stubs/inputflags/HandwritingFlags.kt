// Stand-in for Compose's flag that turns stylus handwriting on for text fields.
package inputflags

object HandwritingFlags {
    @JvmField var isStylusHandwritingEnabled = true
}
