// Stand-ins for Compose's text field pieces as the text input code reads them: the legacy field
// state (its edit processor, input session, callbacks, keyboard, text delegate and layout result;
// text.FieldState and the selection manager's FieldState were second names of it), its two
// callbacks, the keyboard action runner, the field state, the text layout result with its proxy
// and holder, the cursor defaults, the selection handle state and a minimum size.
package textfield

import geometry.Bounds
import input.EditProcessor
import input.ImeAction
import input.ScrollState
import input.StyledText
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

    /** The text delegate, whose a is the laid-out text (the selection manager reads it so). */
    @JvmField val a = TextDelegate()

    fun hasFocus() = focused

    /** The layout result under the name the selection manager reads it by. */
    fun d() = layoutResult
}

class TextDelegate {
    @JvmField var a: StyledText? = null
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

/**
 * TextLayoutResult over one paragraph b whose glyphs share each line evenly: e and f are a line's
 * left and right ends, cursorRect the caret at an offset (from the line's top to its bottom).
 */
class CursorLayout(@JvmField val b: Paragraph) {
    fun e(line: Int) = b.lineLefts[line]

    fun f(line: Int) = b.lineRights[line]

    fun cursorRect(offset: Int): Bounds {
        val line = b.d(offset)
        val start = if (line == 0) 0 else b.lineEnds[line - 1]
        val length = b.lineEnds[line] - start
        val x = if (length == 0) e(line) else e(line) + (f(line) - e(line)) * (offset - start) / length
        return Bounds(x, b.f(line), x, b.b(line))
    }
}

/**
 * MultiParagraph laid out in lines of one height: d is the line of an offset, f a line's top and
 * b its bottom.
 */
class Paragraph(
    @JvmField val lineEnds: IntArray,
    @JvmField val lineLefts: FloatArray,
    @JvmField val lineRights: FloatArray,
    @JvmField val lineHeight: Float,
) {
    /**
     * An offset past the text's end gives the last line here, while Compose's MultiParagraph
     * throws for it.
     */
    fun d(offset: Int): Int {
        for (line in lineEnds.indices) {
            if (offset < lineEnds[line]) {
                return line
            }
        }
        return lineEnds.size - 1
    }

    fun f(line: Int) = line * lineHeight

    fun b(line: Int) = (line + 1) * lineHeight
}

/**
 * TextLayoutResultProxy: layout (a) is the text layout, d moves a packed offset of the decoration
 * box into the inner text field by the box's inner offset (x high, y low, as float bits).
 */
class LayoutResult @JvmOverloads constructor(
    @JvmField val layout: CursorLayout,
    @JvmField val innerX: Float = 0f,
    @JvmField val innerY: Float = 0f,
) {
    val a get() = layout

    fun d(offset: Long): Long {
        val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt()) - innerX
        val y = java.lang.Float.intBitsToFloat(offset.toInt()) - innerY
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }
}

fun interface LayoutHolder {
    fun layoutResult(): LayoutResult?
}

object CursorDefaults {
    @JvmField val thickness = 2f
}
