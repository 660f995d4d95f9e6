/*
 * One function type carries six unrelated behaviours, chosen by id: configuring a text input
 * session, navigating back-stack entries, launching a list scroll, registering a result launcher,
 * accumulating drag deltas and drawing a text cursor. The five untyped slots are cast differently
 * for each id, so callers must fill them in the order the chosen branch expects. The secondary
 * constructor fixes id 5 and puts typed cursor-drawing arguments into the matching slots.
 */
package textinput

import android.os.Bundle

import activitycompose.LauncherHolder
import activitycontracts.ResultContract
import activityresult.ResultRegistry
import dragging.DragDeltaCollector
import drawing.DrawScope
import effects.EffectResult
import geometry.Bounds
import gestures.DeltaMath
import gestures.DragAxis
import gestures.DragDelta
import graphics.BrushFill
import graphics.newPaint
import input.OffsetMapping as OffsetMap
import inputlambdas.EditCallback
import listscroll.ListScrollState
import navhost.EntryNavigator
import navigation.BackStackEntry
import nodes.NodeDrawScope
import nodes.currentValueOf
import platform.PlatformLocals
import platform.ViewConfig
import runtime.DisposableScope
import runtime.MutableValue
import scrollanim.ScrollAnimSpec
import scrolling.ScrollToItemCoroutine
import textfield.CursorDefaults
import textfield.FieldState
import textfield.LayoutHolder
import textvalue.FieldValue
import textvalue.InputOptions

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LambdaAdapter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val id: Int,
) : (Any?) -> Any? {

    constructor(
        second: CursorState,
        third: OffsetMap,
        first: FieldValue,
        fourth: LayoutHolder,
        fifth: BrushFill?
    ) : this(first, second, third, fourth, fifth, 5)

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> invoke0(p1 as TextInputSession)
            1 -> invoke1(p1 as BackStackEntry)
            2 -> invoke2(p1 as Int)
            3 -> invoke3(p1 as DisposableScope)
            4 -> invoke4(p1 as Float)
            else -> invoke5(p1 as DrawScope)
        }
    }

    /**
     * Copies the field value, options, edit callback and field state into the session. Layout,
     * selection and view configuration come from the focused node, or are null when there is none.
     */
    private fun invoke0(session: TextInputSession) {
        val focusedNode = (second as TextInputServiceAdapter).textInputModifierNode

        session.fieldValue = first as FieldValue
        session.inputOptions = third as InputOptions
        session.editCallback = fourth as EditCallback
        session.fieldState = fifth as FieldState

        session.textLayoutState = focusedNode?.textState
        session.selectionManager = focusedNode?.selectionController
        session.viewConfiguration = if (focusedNode != null) {
            currentValueOf(focusedNode, PlatformLocals.viewConfiguration) as ViewConfig
        } else {
            null
        }
    }

    /**
     * When the entry is found, the entries from the stored position through the entry itself go
     * along with it, and the position moves past it. Starting at 0 with the entry at index 2,
     * entries 0 to 2 are included and the position becomes 3. An entry that is not found sends an
     * empty list and leaves the position unchanged.
     */
    private fun invoke1(entry: BackStackEntry) {
        (first as Ref.BooleanRef).element = true

        val entries = second as ArrayList<Any?>
        val index = entries.indexOf(entry)

        val included: List<Any?>
        if (index != -1) {
            val position = third as Ref.IntRef
            val start = position.element
            val end = index + 1
            included = entries.subList(start, end)
            position.element = end
        } else {
            included = emptyList()
        }

        val destination = entry.destination
        (fourth as EntryNavigator).navigate(
            destination,
            fifth as Bundle?,
            entry,
            included
        )
    }

    /**
     * The toggle is flipped before the scroll coroutine is launched in the scope from the first
     * slot.
     */
    private fun invoke2(index: Int) {
        val toggle = second as MutableValue
        toggle.value = !(toggle.value as Boolean)

        val listState = third as ListScrollState
        val animSpec = fifth as ScrollAnimSpec
        val range = fourth as IntRange
        val scroll = ScrollToItemCoroutine(listState, index, range, animSpec)

        (first as CoroutineScope).launch(block = scroll)
    }

    /**
     * The launcher is registered under the key in the third slot, stored in the holder and
     * returned wrapped in an EffectResult.
     */
    private fun invoke3(scope: DisposableScope): EffectResult {
        val launcherState = fifth as MutableValue
        val callback = com.google.gson.internal.c_2(launcherState, 17)

        val contract = fourth as ResultContract
        val launcher = (second as ResultRegistry).register(third as String, contract, callback)

        val holder = first as LauncherHolder
        holder.launcher = launcher
        return EffectResult(holder, 6)
    }

    /**
     * Only one pending delta is taken per call. With none, the refs stay unchanged and false is
     * returned.
     */
    private fun invoke4(delta: Float): Boolean {
        val collector = first as DragDeltaCollector
        val pending = DragDeltaCollector.pollDelta(collector.channel)

        if (pending != null) {
            collector.consume(pending)

            // The pending delta is folded into the running total. The combined value is then
            // reversed and turned into a float along the axis.
            val total = second as Ref.ObjectRef<DragDelta>
            val combined = total.element.combine(pending)
            total.element = combined

            val axis = fourth as DragAxis
            val distance = axis.toFloat(axis.reverse(combined.value))
            (third as Ref.FloatRef).element = distance

            (fifth as Ref.BooleanRef).element = !DeltaMath.isNegligible(distance - delta)
        }
        return pending != null
    }

    /**
     * The content is drawn first so the cursor lands on top of it. A fully transparent cursor
     * stops after the content.
     */
    private fun invoke5(scope: DrawScope) {
        val drawScope = scope as NodeDrawScope
        drawScope.drawContent()

        val alpha = (second as CursorState).cursorAlpha.currentValue()
        if (alpha == 0.0f) return

        val selection = (first as FieldValue).selection
        // The high 32 bits of the packed selection are mapped into transformed text before the
        // cursor rectangle is looked up.
        val offset = (third as OffsetMap).mapToTransformed((selection shr 32).toInt())
        val layoutResult = (fourth as LayoutHolder).layoutResult()

        val cursorRect = if (layoutResult != null) {
            layoutResult.layout.cursorRect(offset)
        } else {
            Bounds(0.0f, 0.0f, 0.0f, 0.0f)
        }

        // The thickness is floored to whole pixels with a minimum of 1, so a thickness of 0.6px
        // still draws a 1px line.
        var cursorWidth = Math.floor(drawScope.toPx(CursorDefaults.thickness).toDouble()).toFloat()
        if (cursorWidth < 1.0f) {
            cursorWidth = 1.0f
        }

        var halfWidth = cursorWidth / 2

        // Keep the cursor inside the drawing area.
        var cursorX = cursorRect.left + halfWidth
        val drawParams = drawScope.drawParams
        // The high 32 bits of the packed size hold the width's float bits, so maxX is the width
        // less half the line.
        val maxX = java.lang.Float.intBitsToFloat((drawParams.size() shr 32).toInt()) - halfWidth

        if (cursorX > maxX) cursorX = maxX
        // halfWidth now holds the clamped x, except when x falls left of halfWidth, which keeps
        // halfWidth. With width 2, left -5 gives x 1, and left 10 on a 100px canvas gives 11.
        if (!(cursorX < halfWidth)) halfWidth = cursorX

        // Odd widths are placed on a half pixel.
        val lineX = if (cursorWidth.toInt() % 2 == 1) {
            // With width 1 and left 10, halfWidth is 10.5, so floor gives 10 and the line is drawn
            // at 10.5.
            Math.floor(halfWidth.toDouble()).toFloat() + 0.5f
        } else {
            Math.rint(halfWidth.toDouble()).toFloat()
        }

        // Each point packs x's float bits in the high 32 bits and y's in the low 32 bits, so both
        // ends share x and span the rectangle's top to bottom.
        val start = (java.lang.Float.floatToRawIntBits(lineX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(cursorRect.top).toLong() and 0xFFFFFFFFL)

        val end = (java.lang.Float.floatToRawIntBits(lineX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(cursorRect.bottom).toLong() and 0xFFFFFFFFL)

        val canvas = drawParams.target.canvas

        // The stroke paint is created once and cached on drawParams. Each property below is set
        // only when it differs, which avoids redundant setter calls on every frame.
        var nodePaint = drawParams.strokePaint
        if (nodePaint == null) {
            nodePaint = newPaint()
            nodePaint.applyStyle(1)
            drawParams.strokePaint = nodePaint
        }

        val brush = fifth as BrushFill?
        if (brush != null) {
            brush.applyTo(alpha, drawParams.size(), nodePaint)
        } else if (nodePaint.paint.alpha / 255.0f != alpha) {
            nodePaint.applyAlpha(alpha)
        }

        if (nodePaint.shader != null) {
            nodePaint.applyShader(null)
        }

        if (nodePaint.blendMode != 3) {
            nodePaint.applyBlendMode(3)
        }

        val paint = nodePaint.paint
        if (paint.strokeWidth != cursorWidth) {
            nodePaint.applyStrokeWidth(cursorWidth)
        }

        if (paint.strokeMiter != 4.0f) {
            nodePaint.paint.strokeMiter = 4.0f
        }

        if (nodePaint.strokeCap() != 0) {
            nodePaint.applyStrokeCap(0)
        }

        if (nodePaint.strokeJoin() != 0) {
            nodePaint.applyStrokeJoin(0)
        }

        if (!paint.isFilterBitmap) {
            nodePaint.applyFilterQuality(1)
        }

        canvas.drawLine(
            start,
            end,
            nodePaint
        )
    }
}
