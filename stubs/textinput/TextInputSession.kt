// Stand-in for Compose's legacy text input method request: the state an initializer copies from the
// focused field, and the input connection it gives the keyboard, which turns the keyboard's edits
// into edit commands for the field's callback.
package textinput

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import app.dordalio.support.ConversationItem
import input.CommitTextCommand
import input.DeleteSurroundingCommand
import inputlambdas.EditCallback
import platform.ViewConfig
import textfield.FieldState
import textfield.TextInputState
import textvalue.FieldValue
import textvalue.InputOptions

class TextInputSession(
    @JvmField val view: View,
    @JvmField val localToScreen: (Any?) -> Unit,
    @JvmField val inputMethodManager: Dispatcher,
) {
    @JvmField var fieldValue: FieldValue? = null
    @JvmField var inputOptions: InputOptions? = null
    @JvmField var editCallback: EditCallback? = null
    @JvmField var fieldState: FieldState? = null
    @JvmField var textLayoutState: TextInputState? = null
    @JvmField var selectionManager: ConversationItem? = null
    @JvmField var viewConfiguration: ViewConfig? = null

    fun createInputConnection(outAttrs: EditorInfo): InputConnection {
        // Only the input type is set here; Compose also fills in the IME options and the initial
        // selection.
        outAttrs.inputType = inputOptions?.inputType ?: EditorInfo.TYPE_CLASS_TEXT
        return object : BaseInputConnection(view, false) {
            override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
                editCallback?.invoke(listOf(CommitTextCommand(text.toString(), newCursorPosition)))
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                editCallback?.invoke(listOf(DeleteSurroundingCommand(beforeLength, afterLength)))
                return true
            }
        }
    }
}

// Stand-in for Compose's cursor animation state: the cursor's current alpha.
class CursorState(@JvmField var alpha: Float) {
    @JvmField val cursorAlpha = Alpha()

    inner class Alpha {
        fun currentValue(): Float = alpha
    }
}
