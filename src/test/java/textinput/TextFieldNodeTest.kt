/*
 * Tests the semantics and layout lambdas of TextFieldNode. applySemantics fills a SemanticsConfig
 * with properties and action lambdas, and each test pulls an action out and calls it. Results are
 * checked through the values reported to the state's onValueChangeOriginal, the selection
 * controller, the input session, focus, the keyboard and the IME action callback. The fixture
 * shows "abcdefg" with "cde" selected, and an offset mapping that inserts "-" after offset 2, so
 * some actions must map offsets back. Later tests cover the minimum-size measure lambdas and
 * pointer forwarding of SwitchFunction3.
 */
package textinput

import app.dordalio.support.ConversationItem
import focus.FocusRequest
import input.ImeAction
import input.ImeOptions
import input.InputTransform
import input.OffsetMapping
import input.ScrollState
import input.StyledText
import input.TextInputService
import input.TextValue
import layout.MeasureContext
import layout.MeasureScope
import o1.r_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import platform.KeyboardController
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.SemanticsConfig
import semantics.SemanticsKey
import semantics.SemanticsKeys
import textfield.HandleState
import textfield.SizeHolder
import textfield.TextInputState
import textrange.RangePacking
import unit.Bounds
import unit.Dp
import unit.LayoutDirection

class TextFieldNodeTest {
    private val values = ArrayList<TextValue>()
    private val state = TextInputState().apply { onValueChangeOriginal = { values.add(it) } }
    private val selection = ConversationItem()
    private val node = TextFieldNode().apply {
        textState = state
        textFieldValue = TextValue(StyledText("abcdefg"), RangePacking.pack(2, 5), null)
        inputState = InputTransform(StyledText("ab-cdefg"))
        offsetMapping = object : OffsetMapping {
            // Transformed offsets past 2 shift back by one to skip the inserted "-": transformed 4
            // maps to original 3. Original offsets from 2 on shift forward, so original 2 maps to
            // transformed 3.
            override fun toOriginal(offset: Int) = if (offset > 2) offset - 1 else offset

            override fun mapToTransformed(offset: Int) = if (offset >= 2) offset + 1 else offset
        }
        imeOptions = ImeOptions().apply { imeAction = 7 }
        selectionController = selection
        focusRequester = FocusRequest()
        enabled = true
    }

    /**
     * Each call builds a fresh config, so it reflects the node's current readOnly, enabled and
     * textFieldValue.
     */
    private fun semantics() = SemanticsConfig().also { node.applySemantics(it) }

    private fun SemanticsConfig.action(key: SemanticsKey) = (get(key) as LabeledAction?)?.action

    @Test
    fun keyboardEditsOfAFocusedFieldGoThroughItsSessionAndEditProcessor() {
        val session = ScrollState(TextInputService(), TextInputService.Platform())
        state.inputSession = session
        state.editProcessor.value = node.textFieldValue
        val config = semantics()

        // With a session, inserting replaces the selection 2..5 ("cde") with "XY": "ab" + "XY" +
        // "fg" gives "abXYfg" with the cursor at 4. The same value is sent to the session.
        assertEquals(true, (config.action(ActionKeys.insertText) as (Any?) -> Any?)(StyledText("XY")))
        val inserted = values.single()
        assertEquals("abXYfg", inserted.text.text)
        assertEquals(RangePacking.pack(4, 4), inserted.selection)
        assertSame(inserted, session.sentValue)

        (config.action(ActionKeys.setText) as (Any?) -> Any?)(StyledText("new"))
        assertEquals("new", values.last().text.text)
        assertEquals(RangePacking.pack(3, 3), values.last().selection)
        assertSame(values.last(), session.sentValue)
    }

    @Test
    fun withoutASessionInsertSplicesOverTheSelectionAndSetTextPutsTheCursorAtTheEnd() {
        val config = semantics()
        // editableText is the value's own text, while inputText shows the transformed text with
        // the inserted "-".
        assertSame(node.textFieldValue.text, config.get(SemanticsKeys.editableText))
        assertEquals("ab-cdefg", config.get(SemanticsKeys.inputText).toString())
        assertEquals(true, config.get(SemanticsKeys.editable))
        assertNull(config.get(SemanticsKeys.disabled))

        (config.action(ActionKeys.insertText) as (Any?) -> Any?)(StyledText("XY"))
        assertEquals("abXYfg", values[0].text.text)
        assertEquals(RangePacking.pack(4, 4), values[0].selection)
        (config.action(ActionKeys.replaceText) as (Any?) -> Any?)(StyledText("abc"))
        assertEquals("abc", values[1].text.text)
        assertEquals(RangePacking.pack(3, 3), values[1].selection)
    }

    @Test
    fun aReadOnlyFieldOffersNoEditsAndItsSetTextOnlyMarksAutofill() {
        node.readOnly = true
        val config = semantics()
        assertEquals(false, config.get(SemanticsKeys.editable))
        assertNull(config.get(ActionKeys.insertText))
        assertNull(config.get(ActionKeys.cutText))
        assertNull(config.get(ActionKeys.pasteText))

        // In a read-only field, setText still reports success but changes no value; it only sets
        // the autofill flags.
        assertEquals(true, (config.action(ActionKeys.setText) as (Any?) -> Any?)(StyledText("x")))
        assertTrue(values.isEmpty())
        assertEquals(true, state.justAutofilled.value)
        assertEquals(true, state.autofillHighlight.value)
        // Calling the callback directly on the read-only node returns false and still emits no
        // value.
        assertEquals(false, SwitchCallback(node, null).invoke(StyledText("x")))
        assertTrue(values.isEmpty())
    }

    @Test
    fun copyAndCutNeedASelectionAndCutAndPasteEditTheValue() {
        selection.value = node.textFieldValue
        // Writing every change back into selection.value lets cut and paste see each other's
        // result. Cut removes "cde", giving "abfg", and paste puts the cut text back at offset 2.
        selection.onValueChange = { selection.value = it as TextValue; Unit }
        val config = semantics()
        assertEquals(true, (config.action(ActionKeys.cutText) as () -> Any?)())
        assertEquals("abfg", selection.value.text.text)
        (config.action(ActionKeys.pasteText) as () -> Any?)()
        assertEquals("abcdefg", selection.value.text.text)

        node.textFieldValue = TextValue(StyledText("abc"), RangePacking.pack(1, 1), null)
        val collapsed = semantics()
        // A collapsed selection at 1..1 offers neither copy nor cut.
        assertNull(collapsed.get(ActionKeys.copyText))
        assertNull(collapsed.get(ActionKeys.cutText))
    }

    @Test
    fun setSelectionMapsOffsetsBackAndRejectsOutOfRangeOnes() {
        val setSelection = semantics().action(ActionKeys.setSelection) as (Any?, Any?, Any?) -> Any?
        assertEquals(true, setSelection(1, 4, false))
        // The offsets are transformed ones: 1 stays 1 and 4 maps back to 3, so the original
        // selection is 1..3 and the selection handles are shown.
        assertEquals(RangePacking.pack(1, 3), values.single().selection)
        assertEquals(HandleState.Selection, selection.handleState)

        // Both calls return false, the handles are hidden and no new value is reported. For the
        // second call, 9 lies past both the original and the transformed length.
        assertEquals(false, setSelection(2, 5, true))
        assertEquals(false, setSelection(0, 9, true))
        assertEquals(HandleState.None, selection.handleState)
        assertEquals(1, values.size)
        node.enabled = false
        // A disabled field rejects even an in-range selection.
        assertEquals(false, setSelection(0, 1, true))
    }

    @Test
    fun clickFocusesThenShowsTheKeyboardAndImeActionRunsTheFieldsAction() {
        val config = semantics()
        val click = config.action(ActionKeys.onClick) as () -> Any?
        val keyboard = KeyboardController()
        state.keyboardController = keyboard
        // The first click only requests focus and does not show the keyboard. Once the state
        // reports focus, a click shows it.
        click()
        assertEquals(1, node.focusRequester.requests)
        assertFalse(keyboard.shown)
        state.focused = true
        click()
        assertTrue(keyboard.shown)

        val actions = ArrayList<Int>()
        state.actions.onAction = { actions.add(it) }
        // The reported IME action comes from the options' imeAction 7, and performing it hands 7
        // to the state's action callback.
        assertEquals(ImeAction(7), config.get(SemanticsKeys.imeAction))
        assertEquals(true, (config.action(ActionKeys.onImeAction) as () -> Any?)())
        assertEquals(listOf(7), actions)
    }

    @Test
    fun measureLambdasCoerceTheChildIntoAMinimumSize() {
        // At density 2, Dp(12) becomes 24 px.
        val scope = MeasureScope(LayoutDirection.Ltr).apply { density = 2f }
        val limits = Bounds(Bounds.copy(0, 80, 10, 50, 0, 0L))
        val child = MeasureContext(5, 5, null)
        // Kind 1 raises the child's minimum height to 24 and reports the child's size as 5 by 24.
        val minHeight = SwitchFunction3({ Dp(12f) }, 1).invoke(scope, child, limits) as Array<*>
        assertEquals(24, Bounds.minHeight(child.measuredWith))
        assertEquals(listOf(5, 24), minHeight.take(2))
        // A NaN Dp leaves the incoming minimum height of 10 in place.
        SwitchFunction3({ Dp(Float.NaN) }, 1).invoke(scope, child, limits)
        assertEquals(10, Bounds.minHeight(child.measuredWith))

        // The packed size asks for 100 by 5. The width is held to the limits' 80 and the height is
        // raised to their minimum 10, so the child reports 80 by 10.
        val minSize = SwitchFunction3(SizeHolder(100L shl 32 or 5L), 3).invoke(scope, child, limits) as Array<*>
        assertEquals(80, Bounds.minWidth(child.measuredWith))
        assertEquals(10, Bounds.minHeight(child.measuredWith))
        assertEquals(listOf(80, 10), minSize.take(2))
    }

    @Test
    fun pointerLambdaForwardsThePosition() {
        var position = 0L
        // Kind 2 is expected to call the lambda with an Offset whose packed value is 42.
        SwitchFunction3({ p: Any? -> position = (p as geometry.Offset).packedValue }, 2).invoke(null, r_2(42L, true, false), null)
        assertEquals(42L, position)
    }
}
