/*
 * Robolectric tests for DispatchingFunction, whose integer argument or constructor overload picks
 * what invoke does. The bodies tested are a magnifier centre for a text-field drag, coroutine
 * launches, sheet and tooltip actions, a channel send, snackbar cleanup and a scatter-set visit.
 * The rest are a slot-table value path, a background outline, GIF decoding and lazy-grid
 * providers. The pack helper builds the two-float longs that positions are compared as. Each test
 * builds its own fixtures, and nothing is shared between tests.
 */
package app.compose.lambda

import G0.i2_2
import G0.t4_2
import G0.u4_2
import input.StyledText
import input.TextValue
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.ComposerImpl
import runtime.MutableValue
import runtime.RecomposeScope
import runtime.SlotTable
import units.PixelSize

@RunWith(RobolectricTestRunner::class)
class DispatchingFunctionTest {

    /**
     * x's raw bits go in the upper 32 bits and y's in the lower 32. The mask stops a negative y
     * pattern from sign-extending over x's half. pack(30f, 10f) therefore holds 30f's bits above
     * 10f's.
     */
    private fun pack(x: Float, y: Float) =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

    /** "hello\n" and "world" on two lines 20 px high, each 50 px wide; selection 2..8. */
    private fun manager(handle: t0.H_2?, dragX: Float): app.dordalio.support.ConversationItem {
        val text = StyledText("hello\nworld")
        val paragraph = textfield.Paragraph(intArrayOf(6, 11), floatArrayOf(0f, 0f), floatArrayOf(50f, 50f), 20f)
        return app.dordalio.support.ConversationItem().apply {
            transformedText = text
            // The selection packs start 2 into the upper 32 bits and end 8 into the lower.
            value = TextValue(text, (2L shl 32) or 8L, null)
            d = textfield.TextInputState().apply {
                a.a = text
                layoutResult = textfield.LayoutResult(textfield.CursorLayout(paragraph), 4f, 0f)
            }
            q.value = handle
            // The drag gets the same 4f added that LayoutResult is given, so a dragX of 30 is
            // expected back as centre x 30. The y of 25 falls inside the second line.
            dragPosition = b1.b_2(pack(dragX + 4f, 25f))
        }
    }

    private fun center(manager: app.dordalio.support.ConversationItem, width: Int, height: Int = 40) =
        (DispatchingFunction(2, manager, MutableValue(PixelSize((width.toLong() shl 32) or height.toLong()))).invoke() as b1.b_2).a

    @Test
    fun magnifierCentresOnTheDraggedHandlesLineUnlessTheDragIsTooFarPastIt() {
        val unspecified = 9205357640488583168L
        // The selection end (8) is on the second line: its middle is at y 30.
        assertEquals(pack(30f, 30f), center(manager(t0.H_2.SelectionEnd, 30f), 100))
        // The cursor and the selection start read the start (2), on the first line.
        assertEquals(pack(30f, 10f), center(manager(t0.H_2.Cursor, 30f), 100))
        assertEquals(pack(30f, 10f), center(manager(t0.H_2.SelectionStart, 30f), 100))
        // 60 px past the line's end: beyond half of a 100 px magnifier, within half of a 200 px one.
        assertEquals(unspecified, center(manager(t0.H_2.SelectionEnd, 110f), 100))
        // Worked: the line ends at x 50, and the drag is at 110, so 60 px past. 60 exceeds 50,
        // half of 100, giving no centre. 60 is within 100, half of 200, so x is held to the line
        // end, 50.
        assertEquals(pack(50f, 30f), center(manager(t0.H_2.SelectionEnd, 110f), 200))
        // An unspecified (zero) size keeps the centre however far the drag is.
        assertEquals(pack(50f, 30f), center(manager(t0.H_2.SelectionEnd, 110f), 0, 0))
        // A null handle, no drag position or empty transformed text each give no centre.
        assertEquals(unspecified, center(manager(null, 30f), 100))
        assertEquals(unspecified, center(manager(t0.H_2.Cursor, 30f).apply { dragPosition = null }, 100))
        assertEquals(unspecified, center(manager(t0.H_2.Cursor, 30f).apply { transformedText = StyledText("") }, 100))
    }

    @Test
    fun launchesStartTheirBlocksAsTheKindSays() {
        val queued = ArrayList<Runnable>()
        // The executor only queues runnables, so anything that runs before the queue is drained
        // ran in the caller's frame.
        val scope = CoroutineScope(Executor { queued.add(it) }.asCoroutineDispatcher())
        val log = ArrayList<String>()
        val block: suspend () -> Unit = {
            log.add("start")
            yield()
            log.add("resumed")
        }
        DispatchingFunction(scope, block as Function1<*, *>).invoke()
        // Undispatched: the block runs up to its first suspension in the caller's frame.
        assertEquals(listOf("start"), log)
        // Draining the queue runs the continuation left by yield, which logs "resumed".
        while (queued.isNotEmpty()) queued.removeAt(0).run()
        assertEquals(listOf("start", "resumed"), log)

        val now = CoroutineScope(Dispatchers.Unconfined)
        val sheet = t4_2(false, u4_2.Expanded)
        // With Unconfined, the sheet action runs at once. A refusing confirm lambda leaves the
        // state Expanded, yet invoke still returns true.
        sheet.d.d = { false }
        assertEquals(true, DispatchingFunction(3, sheet, now).invoke())
        assertEquals(u4_2.Expanded, sheet.d.h.value)
        // A lambda that accepts only PartiallyExpanded lets the state move there.
        sheet.d.d = { it == u4_2.PartiallyExpanded }
        assertEquals(true, DispatchingFunction(3, sheet, now).invoke())
        assertEquals(u4_2.PartiallyExpanded, sheet.d.h.value)

        val tooltip = G0.S5_2()
        assertEquals(true, DispatchingFunction(6, now, tooltip).invoke())
        assertTrue(tooltip.visible)

        val channel = Channel<Any?>(Channel.UNLIMITED)
        // The channel is unlimited, so the send finishes at once, and tryReceive returns "count"
        // without suspending.
        DispatchingFunction(10, channel, "count").invoke()
        assertEquals("count", channel.tryReceive().getOrNull())
    }

    @Test
    fun snackbarCleanupDropsTheFinishedItemAndInvalidatesItsScope() {
        val first = G0.w4_2()
        val second = G0.w4_2()
        val invalidated = ArrayList<RecomposeScope>()
        val holder = i2_2().apply {
            b.add(i2_2.Item(first))
            b.add(i2_2.Item(second))
            c = RecomposeScope().apply { a = RecomposeScope.Owner { scope, _ -> invalidated.add(scope) } }
        }
        holder.a = second
        // Cleanup for the item stored in holder.a is expected to keep both items and invalidate
        // nothing.
        DispatchingFunction(4, second, holder).invoke()
        assertEquals(2, holder.b.size)
        assertTrue(invalidated.isEmpty())
        // For the other item, cleanup removes it and invalidates holder.c exactly once.
        DispatchingFunction(4, first, holder).invoke()
        assertEquals(listOf(second), holder.b.map { it.key })
        assertEquals(listOf(holder.c), invalidated)
    }

    @Test
    fun scatterSetVisitsEveryElementAcrossMetadataWords() {
        val set = snapshots.ChangedSet()
        // Twelve elements make the visit cross more than one metadata word. Comparing sizes
        // catches repeat visits that the set comparison would hide.
        val added = (0 until 12).map { "e$it" }
        added.forEach { set.add(it) }
        val seen = ArrayList<Any?>()
        DispatchingFunction(8, set, J0.z_2 { seen.add(it) }).invoke()
        assertEquals(added.toSet(), seen.toSet())
        assertEquals(added.size, seen.size)
        seen.clear()
        // An empty set is expected to visit nothing.
        DispatchingFunction(8, snapshots.ChangedSet(), J0.z_2 { seen.add(it) }).invoke()
        assertTrue(seen.isEmpty())
    }

    @Test
    fun valueLocationIsThePathOfGroupKeysThenTheParentTrace() {
        val target = Any()
        val node = Any()
        // Groups (key, info, parent, size, data anchor): a root, a node group, a group with the target
        // remembered in its first slot.
        val groups = intArrayOf(100, 0, -1, 3, 0, 200, 1 shl 30, 0, 1, 1, 300, 0, 0, 1, 3)
        val table = SlotTable(groups, arrayOf("root slot", node, "node slot", J0.K0_2(target)))
        val composer = ComposerImpl().apply {
            sourceMarkersEnabled = true
            slotTable = table
            parentFrames.add("parent")
        }
        val context = U0.c_2(composer)
        // The target sits in the key-300 group's data slot. Its path is root key 100, then 300 and
        // 0, then the parent frame.
        assertEquals(listOf(100, 300, 0, "parent"), DispatchingFunction(9, context, target).invoke())
        // The node gives 100 and 200, then the parent frame. An object in no slot gives an empty
        // list.
        assertEquals(listOf(100, 200, "parent"), DispatchingFunction(9, context, node).invoke())
        assertEquals(emptyList<Any?>(), DispatchingFunction(9, context, Any()).invoke())
        // Every reader opened during the lookups must be closed again.
        assertEquals(0, table.openReaders)
        composer.sourceMarkersEnabled = false
        // With source markers off, even a stored value yields an empty list.
        assertEquals(emptyList<Any?>(), DispatchingFunction(9, context, target).invoke())
    }

    @Test
    fun backgroundOutlineIsRebuiltFromShapeSizeAndDirection() {
        var direction: Any? = null
        val modifier = d0.v_2().apply {
            r = object : graphics.ShapeSpec {
                override fun createOutline(size: Long, layoutDirection: unit.LayoutDirection, density: Any): graphics.ShapeOutline {
                    direction = layoutDirection
                    return graphics.ShapeOutline(size)
                }
            }
        }
        val draw = drawing.DrawScope(4f, 2f, 1f)
        // The body is expected to build the outline from the draw scope's size and the given
        // layout direction, and to store it in modifier.w.
        DispatchingFunction(11, modifier, u1.J_2(draw, unit.LayoutDirection.Rtl)).invoke()
        assertEquals(draw.size, (modifier.w as graphics.ShapeOutline).size)
        assertEquals(unit.LayoutDirection.Rtl, direction)
    }

    @Test
    fun gifIsDecodedThroughTheFrameDelayRewritingSource() {
        val gif = byteArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, 0x80.toByte(), 0, 0, -1, -1, -1, 0, 0, 0,
            0x21, 0xF9.toByte(), 4, 0, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val source = I5.D_2(Bb.F_2(okio.Buffer().write(gif)), { context.cacheDir }, null)
        // sampled starts true, and decoding through the frame-delay source is expected to clear
        // it.
        val sampled = kotlin.jvm.internal.Ref.BooleanRef().apply { element = true }
        val drawable = DispatchingFunction(7, I5.A_2(source, I5.A_2.Options(context)), sampled).invoke() as android.graphics.drawable.Drawable
        assertEquals(1, drawable.intrinsicWidth)
        assertFalse(sampled.element)
    }

    @Test
    fun lazyGridProvidersMapTheKeysOfTheNearestRange() {
        val grid = m0.v_2(null)
        grid.d.f.value = 3..7
        val content = m0.g_2()
        // The provider's key map is expected to cover the grid's current range, 3..7, and to hold
        // the same content.
        val provider = DispatchingFunction(27, MutableValue(content), grid).invoke() as m0.h_2
        assertEquals(3..7, provider.keyIndexMap.range)
        assertEquals(content, provider.content)
        val staggered = o0.x_2(null)
        staggered.c.h.value = 10..12
        // The staggered grid behaves the same way, with its range 10..12.
        val staggeredProvider = DispatchingFunction(30, MutableValue(o0.d_2()), staggered).invoke() as o0.e_2
        assertEquals(10..12, staggeredProvider.keyIndexMap.range)
    }
}
