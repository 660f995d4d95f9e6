/*
 * Wraps either a TextLayout or a ScrollAction in impl, depending on the constructor used. With a
 * layout, get remembers one horizontal position under a key built from the offset and a variant.
 * With a scroll action, scrollBy adds each consumed amount to cachedValue. Both paths share
 * cachedValue, and each method casts impl to its own type, so an instance serves only the use its
 * constructor chose.
 */
package app.callbacks

import textlayout.LayoutLines
import textlayout.TextLayout

/**
 * Either caches the last horizontal position looked up in a [TextLayout],
 * or accumulates the values returned by a [ScrollAction].
 */
class LineOffsetCache {
    var cachedValue: Float = 0f
    var cachedKey: Int
    val impl: Any?

    constructor(key: Int, action: ScrollAction) {
        cachedKey = key
        impl = action
    }

    constructor(layout: TextLayout) {
        impl = layout
        // Key -1 makes the first get with a non-negative offset miss, because those keys are never
        // negative.
        cachedKey = -1
    }

    fun get(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val textLayout = impl as TextLayout
        val atLineBoundary: Boolean
        if (upstream) {
            val line = LayoutLines.lineForOffset(textLayout.layout, offset, upstream)
            val lineStart = textLayout.layout.getLineStart(line)
            val lineEnd = textLayout.lineEnd(line)
            atLineBoundary = offset == lineStart || offset == lineEnd
        } else {
            // A downstream lookup is never treated as a boundary, so it always uses variant 1 or
            // 3.
            atLineBoundary = false
        }
        // The key packs the offset with one of four variants (primary/secondary, boundary or not)
        val variant = if (primary) {
            if (atLineBoundary) 0 else 1
        } else {
            if (atLineBoundary) 2 else 3
        }
        // For offset 5, primary, not at a boundary, the key is 5*4+1 = 21. Only one key is held,
        // and a miss replaces it only when cache is true.
        val key = offset * 4 + variant
        if (cachedKey == key) {
            return cachedValue
        }
        val position = if (primary) {
            textLayout.primaryHorizontal(offset, upstream)
        } else {
            textLayout.secondaryHorizontal(offset, upstream)
        }
        if (cache) {
            cachedKey = key
            cachedValue = position
        }
        return position
    }

    suspend fun scrollBy(delta: Float) {
        val consumed = ((impl as ScrollAction).invoke(delta) as Number).toFloat()
        cachedValue += consumed
    }
}
