/*
 * Pairs an optional span style with an optional paragraph style and derives equality, hashing and
 * the string form from both fields.
 */
package app.credentials.text

import F1.x_2
import F1.y_2

class PlatformTextStyle(
    val spanStyle: y_2?,
    val paragraphStyle: x_2?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so two instances whose styles are both null are equal and
        // share hash 0, consistent with equals.
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
}
