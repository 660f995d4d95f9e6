/*
 * Drives the predictive-back lambdas with flows of BackEventCompat. PredictiveBackBlock follows
 * gesture progress on an entry list and pops the top entry when the flow completes. It leaves the
 * list alone when the flow is cancelled or holds a single entry. SeekToPreviousEntry and
 * SeekOrSnapBlock move a transition towards the previous entry by a fraction, and a fraction of 0
 * snaps the transition back. Each test runs inside runBlocking, so suspending invokes finish
 * before the assertions.
 */
package app.compose.lambda

import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import navigation.BackStackEntry
import navigation.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.FloatState
import runtime.MutableValue
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class PredictiveBackTest {
    private val first = BackStackEntry(Destination("home"), null)
    private val second = BackStackEntry(Destination("conversation"), null)

    /**
     * Only progress varies here; the touch position stays at 0 and the swipe edge is left.
     */
    private fun event(progress: Float) = BackEventCompat(0f, 0f, progress, BackEventCompat.EDGE_LEFT)

    @Test
    fun backGesturePopsTheTopEntryAfterFollowingItsProgress() = runBlocking {
        val navigator = ComposeNavigator()
        navigator.state.b.value = listOf(first, second)
        val progress = FloatState(0.9f)
        val inPredictiveBack = MutableValue(false)
        val seen = mutableListOf<Any?>()
        val events = flowOf(event(0.3f), event(0.6f))
        // emit returns only after the block has handled the event, so each value read after emit
        // shows the state during the gesture.
        PredictiveBackBlock(navigator, navigator.state.b, progress, inPredictiveBack, null)
            .invoke(flow { events.collect { emit(it); seen += inPredictiveBack.value } })

        assertEquals(listOf(true, true), seen)
        // Progress follows the last event, 0.6, and replaces the starting 0.9.
        assertEquals(0.6f, progress.floatValue, 0f)
        assertEquals(false, inPredictiveBack.value)
        // On completion the top entry is popped, popping is set, and both entries are marked as
        // transitioning.
        assertEquals(listOf(first), navigator.state.b.value)
        assertEquals(true, navigator.popping.value)
        assertEquals(setOf(second, first), navigator.transitioning)
    }

    @Test
    fun cancelledBackGestureKeepsTheBackStack() = runBlocking {
        val navigator = ComposeNavigator()
        navigator.state.b.value = listOf(first, second)
        val inPredictiveBack = MutableValue(false)
        // The flow throws CancellationException after one event. The block returns normally,
        // resets the in-progress flag and keeps both entries.
        PredictiveBackBlock(navigator, navigator.state.b, FloatState(0f), inPredictiveBack, null)
            .invoke(flow { emit(event(0.5f)); throw CancellationException() })

        assertEquals(false, inPredictiveBack.value)
        assertEquals(listOf(first, second), navigator.state.b.value)
        assertEquals(false, navigator.popping.value)

        // A single entry has nothing to go back to: events are ignored.
        val single = MutableValue(listOf(first))
        val progress = FloatState(0f)
        PredictiveBackBlock(navigator, single, progress, inPredictiveBack, null).invoke(flowOf(event(0.5f)))
        assertEquals(0f, progress.floatValue, 0f)
    }

    @Test
    fun gestureProgressSeeksTowardsThePreviousEntryAndSnapsBackWhenCancelled() = runBlocking {
        val transition = b0.j0_2(second)
        transition.e = Any()
        SeekToPreviousEntry(transition, MutableValue(listOf(first, second)), FloatState(0.4f), null).invoke(this)
        // Seeking targets first, the entry below the top, at the current progress of 0.4.
        assertSame(first, transition.b.value)
        assertEquals(0.4f, transition.fraction, 0f)

        SeekOrSnapBlock(0.2f, transition, second, null).invoke(this)
        assertSame(first, transition.b.value)
        assertEquals(0.2f, transition.fraction, 0f)

        // A fraction of 0 snaps back, so both b and c point at second again.
        SeekOrSnapBlock(0f, transition, second, null).invoke(this)
        assertSame(second, transition.b.value)
        assertSame(second, transition.c.value)
        assertEquals(0f, transition.fraction, 0f)

        // Without a previous entry nothing is seeked.
        SeekToPreviousEntry(transition, MutableValue(listOf(first)), FloatState(0.7f), null).invoke(this)
        // The fraction is still the 0 left by the snap, not 0.7, because a one-entry list has no
        // previous entry.
        assertEquals(0f, transition.fraction, 0f)
    }
}
