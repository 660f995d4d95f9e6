// Stand-ins for Compose's text field pieces as the text input code reads them: the legacy field
// state (its edit processor, input session, callbacks and keyboard; text.FieldState was a second
// name of it), its two callbacks, the keyboard action runner, the field state, the layout result
// holder (cursor rectangles), the cursor defaults, the selection handle state and a minimum size.
package textfield

import geometry.Bounds
import input.EditProcessor
import input.ImeAction
import input.ScrollState
import input.TextValue
import platform.SoftwareKeyboard
import runtime.MutableValue

open class TextInputState {
    @JvmField val justAutofilled = MutableValue(false)
    @JvmField val autofillHighlight = MutableValue(false)
    var layoutResult: LayoutResult? = null
    @JvmField var inputSession: ScrollState? = null
    @JvmField val editProcessor = EditProcessor()
    @JvmField var onValueChangeOriginal: (TextValue) -> Unit = {}
    @JvmField val onValueChange = ValueCallback(this, 0)
    @JvmField val onImeAction = ValueCallback(this, 1)
    @JvmField val actions = KeyboardActionRunner()
    @JvmField var focused = false
    @JvmField var keyboardController: SoftwareKeyboard? = null

    /** The input session under the name the state-effect code sets it by. */
    var session: ScrollState?
        get() = inputSession
        set(value) {
            inputSession = value
        }

    fun hasFocus() = focused
}

/** Kind 0 hands a new value to the field's own callback, kind 1 runs an IME action. */
class ValueCallback(@JvmField val owner: TextInputState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) owner.onValueChangeOriginal(value as TextValue) else owner.actions.run((value as ImeAction).value)
    }
}

/** Runs the keyboard action the field was given for an IME action. */
class KeyboardActionRunner {
    @JvmField var onAction: (Int) -> Unit = {}

    fun run(imeAction: Int) = onAction(imeAction)
}

enum class HandleState { None, Selection, Cursor }

class SizeHolder(@JvmField val minSize: Long)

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
