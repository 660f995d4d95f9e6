/*
 * Tests that a text input node, its service adapter and a session-starting coroutine route
 * keyboard edits into a field's value, that the local-to-screen transform is applied only through
 * attached coordinates, and that the cursor draw lambda places its stroke inside the field's
 * width. The first test follows the whole session life cycle. It launches the collector coroutine,
 * waits for the adapter to publish a session, and edits through that session's InputConnection. It
 * then cancels the job, which must clear the session before detaching the node clears the
 * adapter's node reference.
 */
package textinput

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.inputmethod.EditorInfo
import app.dordalio.support.ConversationItem
import graphics.MatrixValues
import input.OffsetMapping
import input.StyledText
import input.TextValue
import inputlambdas.EditCallback
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import measure.Coordinates
import nodes.NodeDrawScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import textfield.CursorLayout
import textfield.FieldState
import textfield.LayoutResult
import textfield.Paragraph
import textfield.TextInputState
import textvalue.InputOptions

@RunWith(RobolectricTestRunner::class)
class InputSessionTest {
    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun keyboardEditsReachTheFocusedFieldWhileItsSessionIsOpen() = runBlocking {
        val adapter = TextInputServiceAdapter(view)
        val state = TextInputState()
        val node = TextInputModifierNode(adapter, state, ConversationItem())
        node.onAttach()
        // The selection packs its start into the high 32 bits and its end into the low 32 bits, so
        // 3L shl 32 or 3L is a collapsed cursor at offset 3, just after "abc".
        val value = TextValue(StyledText("abc"), 3L shl 32 or 3L, null)
        state.editProcessor.value = value
        val fieldValues = ArrayList<TextValue>()
        // Every value the state reports is recorded, so the test can check the exact sequence that
        // the keyboard edits produce.
        state.onValueChangeOriginal = { fieldValues.add(it) }
        // The edit callback applies the IME's commands to the edit processor's current value and
        // passes the result to onValueChange, which feeds fieldValues.
        val initializer = LambdaAdapter(value, adapter, InputOptions(EditorInfo.TYPE_CLASS_TEXT),
            EditCallback { commands -> state.onValueChange(state.editProcessor.apply(commands)) }, FieldState(), 0)

        val job = launch { CollectorCoroutine(adapter, InputServiceCoroutine(initializer, adapter, node)).invoke(this) }
        // The session opens inside the launched coroutine, so the test yields until the adapter
        // publishes it rather than reading it at once.
        while (adapter.currentSession == null) yield()
        val session = adapter.currentSession!!
        assertSame(value, session.fieldValue)
        assertSame(node.textState, session.textLayoutState)
        assertNotNull(session.viewConfiguration)

        val connection = session.createInputConnection(EditorInfo())
        // commitText("de", 1) inserts at the cursor and leaves it after the new text, giving
        // "abcde" with cursor 5. deleteSurroundingText(1, 0) then removes one character before the
        // cursor, giving "abcd" with cursor 4, which is the packed 4/4 checked below.
        connection.commitText("de", 1)
        connection.deleteSurroundingText(1, 0)
        assertEquals(listOf("abcde", "abcd"), fieldValues.map { it.text.text })
        assertEquals(4L shl 32 or 4L, fieldValues.last().selection)

        // Cancelling and joining the job is what must close the session, so the adapter's session
        // is checked only after the join returns.
        job.cancelAndJoin()
        assertNull(adapter.currentSession)
        // Only detaching the node is expected to drop the adapter's reference to it.
        node.onDetach()
        assertNull(adapter.textInputModifierNode)
    }

    @Test
    fun onlyAttachedCoordinatesTransformTheMatrix() {
        val node = TextInputModifierNode(TextInputServiceAdapter(view), TextInputState(), ConversationItem())
        var attached = false
        node.setCoordinates(object : Coordinates {
            override fun isAttached() = attached
            override fun transformToScreen(matrix: FloatArray) {
                // The fake marks element 12 so the test can tell whether transformToScreen ran at
                // all.
                matrix[12] += 10f
            }
        })
        val matrix = MatrixValues()
        // While isAttached returns false the transform is skipped and the matrix keeps 0. The same
        // call after attaching adds the fake's 10.
        LocalToScreenFunction(node).invoke(matrix)
        assertEquals(0f, matrix.values[12])
        attached = true
        LocalToScreenFunction(node).invoke(matrix)
        assertEquals(10f, matrix.values[12])
    }

    @Test
    fun cursorIsDrawnAfterTheContentInsideTheWidthOnAHalfPixel() {
        val lines = ArrayList<Float>()
        // The canvas records each line's start x and stroke width instead of drawing, so the
        // cursor's position and thickness can be compared exactly.
        val canvas = object : Canvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888)) {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lines.add(startX)
                lines.add(paint.strokeWidth)
            }
        }
        var drawn = 0
        val value = TextValue(StyledText("ab"), 1L shl 32 or 1L, null)
        // A cursor at x 0 and a cursor at x 200 test both edges of the 100 px wide scope. 200 lies
        // past the width, so its stroke is held to 100 - 1.5 = 98.5.
        for (left in listOf(0f, 200f)) {
            // The lambda counts content draws; each invocation is expected to draw the content
            // once.
            val scope = NodeDrawScope(100f, 20f, 1.5f, canvas) { drawn++ }
            LambdaAdapter(CursorState(1f), OffsetMapping.IDENTITY, value, {
                LayoutResult(CursorLayout(Paragraph(intArrayOf(2), floatArrayOf(left), floatArrayOf(left), 16f)))
            }, null).invoke(scope)
        }
        // 2 dp at density 1.5 is a 3 px (odd) stroke: x sits on a half pixel, half a stroke inside.
        assertEquals(listOf(1.5f, 3f, 98.5f, 3f), lines)
        assertEquals(2, drawn)

        // With CursorState(0f) and a layout lambda that returns null, the content is still drawn,
        // making the count 3, but no cursor line is added.
        LambdaAdapter(CursorState(0f), OffsetMapping.IDENTITY, value, { null }, null).invoke(NodeDrawScope(100f, 20f, 1f, canvas) { drawn++ })
        assertTrue(drawn == 3 && lines.size == 4)
    }
}
