/*
 * Packs many small callbacks into one Function1 whose integer kind picks a branch in invoke. Each
 * branch reads its captured values from first and second and takes the call's argument as input.
 * Several branches register something (lifecycle observers, accessibility listeners, handlers,
 * children, trackers) and return a DisposeAction, DisposeHandle or NoOpDisposable that decides
 * what disposal undoes. Others set semantics properties, draw paths, circles and outlines, adjust
 * layer transforms, publish sizes, describe text edits or shut down a coordinator. Kind 16 builds
 * a kind-17 instance and hands it to the draw cache, so the outline is computed at cache time and
 * the colour is read at draw time.
 */
package app.compose.lambda

import actions.ClickHandler

import adapters.ListenerAdapters

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import cache.CacheScope
import cache.DrawHandler

import callbacks.Callback

import channels.Subscription

import conditions.CloseCondition

import containers.ValueCallback

import content.LayoutPair
import content.LayoutResult
import content.LayoutSource

import drawing.DrawScope as CanvasScope

import G0.g2_2 as ViewCallbackBinding

import input.DeleteSurroundingInCodePointsCommand as CodePointDeleteEdit
import input.CommitTextCommand as CommitEdit
import input.SetComposingTextCommand as ComposeEdit
import input.SetComposingRegionCommand as ComposingRegionEdit
import input.ClearTextCommand as DeleteAllEdit
import input.SwitchCallback1 as FinishComposingEdit
import input.SetSelectionCommand as SelectionEdit
import input.DeleteSurroundingCommand as SurroundingDeleteEdit
import input.EditCommand as TextEdit

import app.dispatch.CleanupHandle as DisposeHandle

import geometry.OffsetMath
import geometry.PackedSize

import animation.AnimatedFloat
import gestures.DragHandler
import gestures.InteractionState
import gestures.PressHandler
import gestures.PressRegistration
import gestures.ReleaseBlock
import gestures.ScaleTracker

import graphics.ColorValue
import graphics.FillBrush
import graphics.GraphicsOps
import graphics.LayerScope
import graphics.PathHolder
import graphics.PathShape
import graphics.ShapeOutline
import graphics.ShapeSpec
import graphics.SolidFill

import kotlinx.coroutines.CoroutineScope

import jobs.JobEntry
import jobs.JobGroupImpl

import layout.NodeCanvas

import overlay.CloseableScope

import picker.ClickAction
import picker.ColorSource
import picker.DateFilter
import picker.DateSelectionState
import picker.DialColors
import picker.DialGeometry
import picker.DialState
import picker.LayerMath
import picker.PickerColors
import material.AnalogTimeState as PickerController
import picker.RequestTarget
import picker.ScaleSource
import picker.ScrollLayout

import registry.ListenerRegistry

import requests.Request

import routes.RouteHost

import runtime.RecomposerHolder as Coordinator
import runtime.FloatState as FloatValue
import runtime.MutableValue
import runtime.RecomposerState as RunState
import runtime.ValueSink

import semantics.ActionKeys
import semantics.LabeledAction
import semantics.SemanticsSetters as Properties
import semantics.SemanticsConfig as PropertyMap
import semantics.SemanticsReceiver as PropertyReceiver

import sizes.SizeMath

import strings.Builders

import support.AccessibilityWatcher
import support.LayoutHolder
import support.RequestBlock
import support.ServiceListenerCompat

import kotlinx.coroutines.CoroutineStart
import tasks.Tasks

import tokens.DialTokens

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin

/**
 * invoke casts first and second to whatever types the chosen kind expects, so a value of the wrong
 * type fails there with ClassCastException.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Only the tracker and the size are kept, under kind 15, and source is not stored.
     */
    constructor(source: ScaleSource, tracker: ScaleTracker, size: MutableValue) : this(15, tracker, size)

    /**
     * Only the controller and the scope are kept, under kind 6; the flag and the three labels are
     * not stored.
     */
    constructor(
        flag: Boolean,
        label: String,
        secondLabel: String,
        thirdLabel: String,
        controller: PickerController,
        scope: CoroutineScope,
    ) : this(6, controller, scope)

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 does nothing at once; it only returns a DisposeAction of kind 1 that
                // carries the observed value and the navigator.
                DisposeAction(1, first as runtime.ReadableValue, second as ComposeNavigator)
            }

            1 -> {
                // Kind 1 moves the controller's lifecycle observer only when the owner changes. It
                // detaches from the old owner (skipped when that is null), records the new one and
                // attaches. The NoOpDisposable means disposal leaves the observer attached.
                val controller = (first as RouteHost).controller
                val currentOwner = controller.lifecycleOwner
                val owner = second as LifecycleOwner
                if (owner != currentOwner) {
                    val observer = controller.lifecycleObserver
                    controller.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    controller.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }

                NoOpDisposable()
            }

            2 -> {
                // Kind 2 spans all regex matches. The start is set once, while it still holds -1,
                // and the exclusive end is overwritten on each match. Matches covering 2..4 and
                // 7..9 give start 2 and end 10. Each match is replaced with an empty string.
                val matches = input as MatchResult
                val start = first as Ref.IntRef

                if (start.element == -1) {
                    start.element = matches.range.first
                }

                val end = matches.range.last + 1
                (second as Ref.IntRef).element = end
                ""
            }

            3 -> {
                // Kind 3 always runs the action first. The scope is then closed unless the
                // condition exists and returns false, so a null condition or a null result still
                // closes it.
                val scope = input as CloseableScope

                (first as Function0<*>).invoke()

                val condition = second as CloseCondition?
                if ((condition?.invoke() as Boolean?) ?: true) {
                    scope.close()
                }

                Unit
            }

            4 -> {
                val receiver = input as PropertyReceiver
                // Kind 4 joins the two strings with a comma, for example "a" and "b" become "a,
                // b".
                Properties.setText("${first as String}, ${second as String}", receiver)
                Unit
            }

            5 -> {
                // Kind 5 needs at least five list items: two nullable Longs, an inclusive range
                // from items 2 and 3, and an Int. A shorter list throws IndexOutOfBoundsException.
                val values = input as List<*>
                DateSelectionState(
                    values[0] as Long?,
                    values[1] as Long?,
                    IntRange(values[2] as Int, values[3] as Int),
                    values[4] as Int,
                    first as DateFilter,
                    second as Locale,
                )
            }

            6 -> {
                val receiver = input as PropertyReceiver

                // Kind 6 sets the semantic kind, then stores a click action with no label that
                // drives the controller in the given scope.
                Properties.setKind(receiver, 6)

                val handler = ClickHandler(first as PickerController, second as CoroutineScope)

                val key = ActionKeys.CLICK
                val action = LabeledAction(null, handler)
                (receiver as PropertyMap).put(key, action)

                Unit
            }

            7 -> {
                // Kind 7 returns a DisposeHandle built around a binding of the view and the
                // function.
                val binding = ViewCallbackBinding(first as View, second as Function0<*>)

                DisposeHandle(binding, 1)
            }

            8 -> {
                val canvas = input as NodeCanvas
                // Kind 8 draws the content first, so the path is painted over it, and it reads the
                // fill colour from colorState on every draw.
                canvas.renderContent()

                val colors = second as PickerColors
                val fill = SolidFill((colors.colorState.current() as ColorValue).value)

                CanvasScope.drawPath(canvas, first as PathShape, fill, 0.0f, null, 60)

                Unit
            }

            9 -> {
                val layer = input as LayerScope

                val layout = first as ScrollLayout
                val offset = (layout.metrics.heightOffset as FloatValue).floatValue

                // low 32 bits of the packed size hold the height
                val height = Float.fromBits((layer.size and 0xffffffffL).toInt())

                // Kind 9 skips the transform when the offset or height is NaN or the height is 0,
                // which also avoids dividing by zero. The pivot's vertical fraction is (offset +
                // height) / height, so height 100 with offset -20 gives 0.8.
                if (offset.isNaN().not() && height.isNaN().not() && height != 0f) {
                    val fraction = ((second as AnimatedFloat).current() as Number).toFloat()
                    layer.setScaleX(LayerMath.scaleXFor(layer, fraction))
                    layer.setScaleY(LayerMath.scaleYFor(layer, fraction))
                    layer.setTransformOrigin(GraphicsOps.origin(0.5f, (offset + height) / height))
                }

                Unit
            }

            10 -> {
                val receiver = input as PropertyReceiver
                Properties.setWeight(receiver, 1.0f)
                Properties.setText(first as String, receiver)

                val clickAction = ClickAction(second as Function0<*>, 0)

                val key = ActionKeys.CLICK
                val action = LabeledAction(null, clickAction)

                (receiver as PropertyMap).put(key, action)

                Unit
            }

            11 -> {
                val result = input as LayoutResult

                val pair = LayoutPair(second as LayoutSource, result)
                (first as LayoutHolder).current.value = pair

                Unit
            }

            12 -> {
                val dial = first as DialState
                val canvas = input as NodeCanvas

                // Kind 12 unpacks the dial centre from the high and low 32 bits and converts each
                // half to pixels before packing them again.
                val centerX = canvas.toPixels(Float.fromBits((DialGeometry.centerOf(dial) shr 32).toInt()))
                val centerY = canvas.toPixels(Float.fromBits((DialGeometry.centerOf(dial) and 0xffffffffL).toInt()))

                // pack x into the high and y into the low 32 bits
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)

                val halfDiameter = canvas.toPixels(DialTokens.selectorDiameter) / 2f
                val factor = dial.sizeFactor()
                val context = canvas.canvas
                // The radius scales half the selector diameter by sizeFactor over referenceSize,
                // so a factor equal to the reference keeps the half-diameter unchanged.
                val radius = halfDiameter * context.toPx(factor) / context.toPx(DialTokens.referenceSize)

                val colors = second as DialColors
                val selectorColor = colors.selectorColor

                // The drawing order is: a first circle, then the content, then the selector
                // circle, the hand line, the centre dot and the overlay circle last.
                CanvasScope.drawCircle(canvas, ColorValue.defaultColor, radius, center, 0, 56)
                canvas.renderContent()
                CanvasScope.drawCircle(canvas, selectorColor, radius, center, 11, 56)

                val lineWidth = canvas.toPixels(DialTokens.handleWidth)
                // The angle is used in radians, and the hand's end is the selector centre plus
                // (cos, sin) times the radius, while the line itself starts at the canvas centre.
                val dx = cos((dial.angle.current() as Number).toFloat().toDouble()).toFloat() * radius
                val dy = sin((dial.angle.current() as Number).toFloat().toDouble()).toFloat() * radius

                val end = OffsetMath.plus(
                    center,
                    (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                )

                CanvasScope.drawLine(canvas, selectorColor, SizeMath.center(context.size), end, lineWidth, 0, 240)
                CanvasScope.drawCircle(
                    canvas,
                    selectorColor,
                    canvas.toPixels(DialTokens.centerDotDiameter) / 2,
                    SizeMath.center(context.size),
                    0,
                    120
                )
                CanvasScope.drawCircle(canvas, colors.overlayColor, radius, center, 4, 56)
                Unit
            }

            13 -> {
                // Kind 13 acts only on ON_RESUME. Each state is seeded from the manager's current
                // value before its listener is added. The touch watcher is optional, and the
                // service watcher is used only on API 33 and above.
                if ((input as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    val watcher = first as AccessibilityWatcher
                    val manager = second as AccessibilityManager

                    watcher.enabled.value = manager.isEnabled

                    manager.addAccessibilityStateChangeListener(watcher)

                    val touchWatcher = watcher.touchWatcher
                    if (touchWatcher != null) {
                        touchWatcher.enabled.value = manager.isTouchExplorationEnabled

                        manager.addTouchExplorationStateChangeListener(touchWatcher)
                    }

                    if (Build.VERSION.SDK_INT >= 33) {
                        val serviceWatcher = watcher.serviceWatcher
                        if (serviceWatcher != null) {
                            serviceWatcher.primaryEnabled.value = AccessibilityWatcher.isPrimaryEnabled(manager)
                            serviceWatcher.secondaryEnabled.value = AccessibilityWatcher.isSecondaryEnabled(manager)
                            ServiceListenerCompat.register(manager, ListenerAdapters.wrap(serviceWatcher))
                        }
                    }
                }
                Unit
            }

            14 -> {
                // Kind 14 launches a RequestBlock for the incoming request in the captured scope.
                val block = RequestBlock(input as Request, second as RequestTarget, null)
                Tasks.launchTask(first as CoroutineScope, null, null, block, 3)
                Unit
            }

            15 -> {
                val packedSize = input as PackedSize

                // Kind 15 multiplies both halves of the packed size by the tracker's scale, so 100
                // by 50 at scale 2 becomes 200 by 100.
                val scale = ((first as ScaleTracker).scale.value as Number).toFloat()

                val width = Float.fromBits((packedSize.packed shr 32).toInt()) * scale
                val height = Float.fromBits((packedSize.packed and 0xffffffffL).toInt()) * scale

                val target = second as MutableValue
                // The target is written only when the width or height differs, so an unchanged
                // size causes no state write.
                if (Float.fromBits(((target.value as PackedSize).packed shr 32).toInt()) != width ||
                    Float.fromBits(((target.value as PackedSize).packed and 0xffffffffL).toInt()) != height
                ) {
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    target.value = PackedSize(packed)
                }

                Unit
            }

            16 -> {
                val scope = input as CacheScope

                val size = scope.source.size()
                val layoutDirection = scope.source.layoutDirection
                // Kind 16 builds the outline from the cache's current size and layout direction,
                // then registers a kind-17 drawer over that outline.
                val outline = (first as ShapeSpec).createOutline(size, layoutDirection, scope)
                val drawer = SwitchLambda(17, outline, second as ColorSource)

                scope.onDraw(DrawHandler(drawer, 0))
            }

            17 -> {
                val canvas = input as CanvasScope

                // Kind 17 asks for the colour at each draw, so colour changes need no new outline.
                val color = (second as ColorSource).color()

                GraphicsOps.fillOutline(canvas, first as ShapeOutline, color)

                Unit
            }

            18 -> {
                (first as ValueSink).accept(input)

                // Kind 18 always feeds the sink first; the callback, if there is one, gets the
                // same value afterwards.
                val callback = second as ValueCallback?
                if (callback != null) {
                    callback.onValue(input)
                }

                Unit
            }

            19 -> {
                val coordinator = first as Coordinator
                val cause = second as Throwable?
                val error = input as Throwable?
                synchronized(coordinator.stateLock) {
                    if (cause != null) {
                        // cancellation is not reported as a suppressed failure
                        if (error != null && error !is CancellationException) {
                            cause.addSuppressed(error)
                        }
                    }

                    coordinator.closeCause = cause

                    coordinator.state.value = RunState.ShutDown
                }

                Unit
            }

            20 -> {
                val edit = input as TextEdit

                // Kind 20 prefixes " > " only for the edit that is the same object as first, and
                // three spaces otherwise, so one line in a listing stands out.
                val builder = Builders.startWith(if ((first as TextEdit) === edit) " > " else "   ")

                // Commit and composing-text edits are described by text length, not by content.
                // Unknown edit types use their simple class name, or a placeholder when the class
                // is anonymous.
                val description = if (edit is CommitEdit) {
                    val text = StringBuilder("CommitTextCommand(text.length=")
                    text.append(edit.text.length)
                    text.append(", newCursorPosition=")
                    Builders.appendClosing(text, edit.newCursorPosition, ')')
                } else if (edit !is ComposeEdit) {
                    when (edit) {
                        is SelectionEdit -> edit.toString()

                        is SurroundingDeleteEdit -> edit.toString()

                        is CodePointDeleteEdit -> edit.toString()

                        is ComposingRegionEdit -> edit.toString()

                        is FinishComposingEdit -> "FinishComposingTextCommand()"

                        is DeleteAllEdit -> "DeleteAllCommand()"

                        else -> {
                            val className = edit::class.simpleName
                            "Unknown EditCommand: " + (className ?: "{anonymous EditCommand}")
                        }
                    }
                } else {
                    val text = StringBuilder("SetComposingTextCommand(text.length=")
                    text.append(edit.text.length)
                    text.append(", newCursorPosition=")
                    Builders.appendClosing(text, edit.newCursorPosition, ')')
                }

                builder.append(description).toString()
            }

            21 -> {
                // Kind 21 adds the handler, marks the registration active and returns a
                // DisposeAction of kind 2 over the same pair.
                val registration = first as PressRegistration
                val handler = second as PressHandler
                registration.registry.add(handler)
                registration.active.value = true

                DisposeAction(2, registration, handler)
            }

            22 -> {
                // Kind 22 starts the release block with CoroutineStart.UNDISPATCHED, so it runs in
                // the caller until its first suspension; the returned disposable does nothing.
                Tasks.launchTask(
                    first as CoroutineScope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    ReleaseBlock(second as InteractionState, null),
                    1
                )

                NoOpDisposable()
            }

            23 -> {
                val state = first as InteractionState
                // Kind 23 adds the child and returns a DisposeAction of kind 3 over the state and
                // that child.
                val children = state.children
                val child = second as InteractionState
                children.add(child)

                DisposeAction(3, state, child)
            }

            24 -> {
                // Kind 24 registers nothing itself and only wraps the state and drag handler in a
                // DisposeAction of kind 4.
                DisposeAction(
                    4,
                    first as InteractionState,
                    second as DragHandler
                )
            }

            25 -> {
                val state = first as InteractionState
                val trackers = state.trackers
                val tracker = second as ScaleTracker

                // Kind 25 adds the tracker, then returns a DisposeAction of kind 5 over the state
                // and that tracker.
                trackers.add(tracker)
                DisposeAction(5, state, tracker)
            }

            26 -> {
                val canvas = input as NodeCanvas
                // Kind 26 draws the content first and then fills the captured path with the brush
                // on top.
                canvas.renderContent()

                CanvasScope.drawPath(canvas, first as PathShape, second as FillBrush, 0f, null, 60)
                Unit
            }

            27 -> {
                val canvas = input as NodeCanvas
                canvas.renderContent()

                // Kind 27 reads the path from the holder on each draw, unlike kind 26, which fills
                // a fixed path.
                CanvasScope.drawPath(canvas, (first as PathHolder).path, second as FillBrush, 0f, null, 60)

                Unit
            }

            28 -> {
                (first as JobGroupImpl).remove(second as JobEntry)

                Unit
            }

            else -> {
                // Every kind not matched above, including out-of-range ones, ends here and removes
                // the callback from the subscription's registry.
                val registry = (first as Subscription).registry as ListenerRegistry
                registry.remove(second as Callback)

                Unit
            }
        }
    }
}
