// Stand-ins for Compose's text field pieces as the text input code reads them: the layout state,
// the field state, the layout result holder (cursor rectangles), the cursor defaults.
package textfield

import geometry.Bounds

open class TextInputState

open class FieldState

fun interface CursorLayout {
    fun cursorRect(offset: Int): Bounds
}

class LayoutResult(@JvmField val layout: CursorLayout)

fun interface LayoutHolder {
    fun layoutResult(): LayoutResult?
}

object CursorDefaults {
    @JvmField val thickness = 2f
}
