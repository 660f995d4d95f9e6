/*
 * Each test builds SwitchLambda from an integer kind and two objects, invokes it with one
 * argument, and checks the effect on those objects. The areas covered are regex replacement, edit
 * logging, restored picker state, layer and drawing commands, sizes, lifecycle and accessibility
 * observers, recomposer shutdown and disposable registrations. Several tests invoke the same
 * instance twice to check what changes between calls.
 */
package app.compose.lambda

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import cache.CacheScope
import drawing.DrawScope
import geometry.PackedSize
import animation.AnimatedFloat
import gestures.InteractionState
import gestures.PressHandler
import gestures.PressRegistration
import gestures.ScaleTracker
import graphics.ColorValue
import graphics.LayerScope
import graphics.ShapeOutline
import graphics.ShapeSpec
import input.ClearTextCommand
import input.CommitTextCommand
import input.EditCommand
import input.EditBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import layout.NodeCanvas
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import picker.DateFilter
import picker.DateSelectionState
import picker.DialColors
import picker.DialState
import picker.ScrollLayout
import routes.RouteHost
import runtime.DisposableEffectResult
import runtime.FloatState
import runtime.MutableValue
import runtime.RecomposerHolder
import runtime.RecomposerState
import support.AccessibilityWatcher
import unit.LayoutDirection
import java.util.Locale
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {

    /**
     * Packs two floats by their raw IEEE bits, x high and y low. The mask stops y's sign bit from
     * spreading over x.
     */
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun regexReplacementRecordsTheSpanOfAllMatches() {
        val start = kotlin.jvm.internal.Ref.IntRef().apply { element = -1 }
        val end = kotlin.jvm.internal.Ref.IntRef()
        // Every run of x is replaced with nothing. start, which begins at -1, ends at 2, the start
        // of the first run "xx". end ends at 10, the exclusive end of the last run "xxx".
        val out = Regex("x+").replace("abxxcdyxxx!", SwitchLambda(2, start, end) as (MatchResult) -> CharSequence)
        assertEquals("abcdy!", out)
        assertEquals(2, start.element)
        assertEquals(10, end.element)
    }

    @Test
    fun editCommandsAreLoggedWithoutTheirText() {
        val commit = CommitTextCommand("secret", 1)
        // The first command is the marked one and gets a " > " prefix; every other command gets
        // three spaces.
        val log = { marked: EditCommand, edit: EditCommand -> SwitchLambda(20, marked, edit).invoke(edit) }
        // The committed text is logged only by its length, 6, never by its content.
        assertEquals(" > CommitTextCommand(text.length=6, newCursorPosition=1)", log(commit, commit))
        // ClearTextCommand is printed as DeleteAllCommand().
        assertEquals("   DeleteAllCommand()", log(commit, ClearTextCommand()))
        val anonymous = object : EditCommand {
            override fun applyTo(buffer: EditBuffer) {}
        }
        // A command of any unrecognised class falls back to an Unknown EditCommand line.
        assertEquals("   Unknown EditCommand: {anonymous EditCommand}", log(commit, anonymous))
    }

    @Test
    fun datePickerStateIsRestoredFromItsSavedList() {
        val filter = object : DateFilter {}
        // The saved list is read by position: 10 as the selected millis, 1900 and 2100 as the year
        // range, and 1 as the display mode. The null at index 1 is not asserted.
        val state = SwitchLambda(5, filter, Locale.US).invoke(listOf<Any?>(10L, null, 1900, 2100, 1)) as DateSelectionState
        assertEquals(10L, state.selectedMillis)
        assertEquals(1900..2100, state.yearRange)
        assertEquals(1, state.displayMode)
    }

    @Test
    fun predictiveBackScalesAboutTheOffsetOrigin() {
        val offset = FloatState(-50f)
        // Kind 9 sets scale and transform origin on the layer. With offset -50, fraction 0.5 and a
        // 100-by-200 layer, the expected scales are 0.76 and 0.94 about origin (0.5, 0.75).
        val lambda = SwitchLambda(9, ScrollLayout(ScrollLayout.Metrics(offset)), AnimatedFloat(0.5f))
        val layer = LayerScope(1f).apply { size = pack(100f, 200f) }
        lambda.invoke(layer)
        assertEquals(0.76f, layer.scaleX, 1e-5f)
        assertEquals(0.94f, layer.scaleY, 1e-5f)
        assertEquals(pack(0.5f, 0.75f), layer.transformOrigin)

        // A NaN offset leaves the layer unscaled at 1.
        offset.floatValue = Float.NaN
        val unmeasured = LayerScope(1f).apply { size = pack(100f, 200f) }
        lambda.invoke(unmeasured)
        assertEquals(1f, unmeasured.scaleX, 0f)
    }

    @Test
    fun clockDialDrawsTheSelectorAndHandle() {
        val canvas = NodeCanvas(200f, 100f, 2f)
        val dial = DialState(pack(10f, 20f), 256f, AnimatedFloat(0f))
        // Kind 12 draws onto a 200-by-100 canvas in a fixed order of six commands. The first
        // circle's centre, (20, 40), is the dial's stored (10, 20) doubled, and its radius is 48.
        SwitchLambda(12, dial, DialColors(7L, 9L)).invoke(canvas)
        val drawn = canvas.drawn
        assertEquals(listOf("circle", "content", "circle", "line", "circle", "circle"), drawn.map { it[0] })
        assertArrayEquals(arrayOf<Any>("circle", ColorValue.defaultColor, 48f, pack(20f, 40f), 0), drawn[0])
        // The handle line runs from the canvas centre (100, 50) to (68, 40) in colour 7 with width
        // 4.
        assertArrayEquals(arrayOf<Any>("line", 7L, pack(100f, 50f), pack(68f, 40f), 4f, 0), drawn[3])
        assertEquals(8f, drawn[4][2])
        assertEquals(4, drawn[5][4])
    }

    @Test
    fun sizeFollowsTheTrackerScaleAndIsWrittenOnlyWhenChanged() {
        val tracker = ScaleTracker(2f)
        val first = PackedSize(pack(20f, 10f))
        val target = MutableValue(first)
        val lambda = SwitchLambda(15, tracker, target)
        // At scale 2, 10-by-5 becomes 20-by-10, which equals the stored value, so the target keeps
        // the same object.
        lambda.invoke(PackedSize(pack(10f, 5f)))
        assertTrue(first === target.value)
        tracker.scale.value = 3f
        // At scale 3 the result is 30-by-15, which differs from the stored value and is written.
        lambda.invoke(PackedSize(pack(10f, 5f)))
        assertEquals(pack(30f, 15f), (target.value as PackedSize).packed)
    }

    @Test
    fun outlineIsBuiltOnceAndDrawnInTheCurrentColour() {
        var built = 0
        val shape = object : ShapeSpec {
            override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Any): ShapeOutline {
                built++
                return ShapeOutline(size)
            }
        }
        var color = 1L
        val scope = CacheScope(CacheScope.Source(pack(4f, 4f), LayoutDirection.values()[0]), 1f)
        // Invoking on the cache scope builds the outline and installs a draw handler that reads
        // the colour source on each draw.
        SwitchLambda(16, shape, object : picker.ColorSource { override fun color() = color }).invoke(scope)
        val draw = DrawScope(4f, 4f, 1f)
        scope.handler!!.draw(draw)
        color = 2L
        scope.handler!!.draw(draw)
        // Two draws give one outline, and each draw uses the colour current at that time.
        assertEquals(1, built)
        assertEquals(listOf(1L, 2L), draw.drawn.map { it[2] })
    }

    @Test
    fun accessibilityStateIsReadAndWatchedOnResume() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        shadowOf(manager).setEnabled(true)
        shadowOf(manager).setTouchExplorationEnabled(true)
        val watcher = AccessibilityWatcher(true, true)
        val lambda = SwitchLambda(13, watcher, manager)
        // On pause nothing is read, so enabled keeps its initial false.
        lambda.invoke(Lifecycle.Event.ON_PAUSE)
        assertEquals(false, watcher.enabled.value)
        // On resume the manager's current flags are read. A listener stays registered, since
        // disabling the manager afterwards turns enabled back to false without another event.
        lambda.invoke(Lifecycle.Event.ON_RESUME)
        assertEquals(true, watcher.enabled.value)
        assertEquals(true, watcher.touchWatcher!!.enabled.value)
        assertEquals(false, watcher.serviceWatcher!!.primaryEnabled.value)
        shadowOf(manager).setEnabled(false)
        assertEquals(false, watcher.enabled.value)
    }

    @Test
    fun recomposerShutsDownKeepingTheLaterFailure() {
        val recomposer = RecomposerHolder()
        val cause = IllegalStateException("runner")
        // A later failure that is not a cancellation is added as suppressed to the original cause,
        // while the CancellationException is not. Afterwards the close cause is the original and
        // the state is ShutDown.
        SwitchLambda(19, recomposer, cause).invoke(IllegalArgumentException("late"))
        SwitchLambda(19, recomposer, cause).invoke(CancellationException())
        assertEquals(1, cause.suppressed.size)
        assertTrue(cause === recomposer.closeCause)
        assertEquals(RecomposerState.ShutDown, recomposer.state.value)
    }

    @Test
    fun navHostMovesTheObserverToTheNewLifecycleOwner() {
        val events = ArrayList<Lifecycle.Event>()
        val host = RouteHost(RouteHost.Controller(LifecycleEventObserver { _, event -> events.add(event) }))
        val owners = List(2) {
            object : LifecycleOwner {
                override val lifecycle = LifecycleRegistry.createUnsafe(this)
            }
        }
        // Kind 1 attaches the host's observer to the given owner; the second call moves it to
        // owners[1].
        SwitchLambda(1, host, owners[0]).invoke(null)
        SwitchLambda(1, host, owners[1]).invoke(null)
        // Starting the first owner produces no events because the observer has left it. Creating
        // the second owner delivers ON_CREATE only.
        owners[0].lifecycle.currentState = Lifecycle.State.STARTED
        owners[1].lifecycle.currentState = Lifecycle.State.CREATED
        assertEquals(listOf(Lifecycle.Event.ON_CREATE), events)
        assertTrue(owners[1] === host.controller.lifecycleOwner)
    }

    @Test
    fun registrationsAreUndoneOnDispose() {
        val registration = PressRegistration()
        val handler = object : PressHandler {}
        // Kind 21 activates the registration and returns a result whose dispose empties the
        // registry and deactivates it.
        val press = SwitchLambda(21, registration, handler).invoke(null) as DisposableEffectResult
        assertEquals(true, registration.active.value)
        press.dispose()
        assertTrue(registration.registry.isEmpty())
        assertEquals(false, registration.active.value)

        val state = InteractionState()
        // Kind 23 adds the second state as a child of the first until the returned result is
        // disposed.
        val child = SwitchLambda(23, state, InteractionState()).invoke(null) as DisposableEffectResult
        assertEquals(1, state.children.size)
        child.dispose()
        assertTrue(state.children.isEmpty())

        state.pressed.value = true
        // Kind 22, given a scope, clears a pressed flag that was set. The unconfined dispatcher
        // lets this happen before the assertion.
        SwitchLambda(22, CoroutineScope(Dispatchers.Unconfined), state).invoke(null)
        assertEquals(false, state.pressed.value)
    }
}
