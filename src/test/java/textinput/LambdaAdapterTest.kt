/*
 * Tests LambdaAdapter and CollectorAdapter. Each is built with its collaborators and a trailing
 * integer that differs with the behavior under test. Every test builds an adapter, invokes it or
 * emits into it, and then asserts on the refs, states and fakes it was given. Nothing is shared
 * between tests.
 */
package textinput

import activitycompose.LauncherHolder
import activitycontracts.ResultContract
import activityresult.ResultRegistry
import dragging.DragDeltaCollector
import flows.EmitTargets
import flows.EventSender
import flows.InputEvent
import gestures.DragAxis
import gestures.DragDelta
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import listscroll.ListScrollState
import navhost.EntryNavigator
import navigation.BackStackEntry
import navigation.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paging.LoadingState
import paging.PagingLoader
import runtime.DisposableScope
import runtime.MutableValue
import scrollanim.ScrollAnimSpec
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class LambdaAdapterTest {
    @Test
    fun restoredEntriesAreNavigatedUpToEachOneInTurn() {
        val entries = (1..4).map { BackStackEntry(Destination("r$it"), null) }
        val navigator = EntryNavigator()
        val position = Ref.IntRef()
        val restored = Ref.BooleanRef()
        // The IntRef tracks how far into the restored entries navigation has got, and the
        // BooleanRef reports that a restore happened.
        val restore = LambdaAdapter(restored, ArrayList<Any?>(entries), position, navigator, null, 1)
        restore.invoke(entries[1])
        restore.invoke(entries[3])
        restore.invoke(BackStackEntry(Destination("other"), null))

        assertTrue(restored.element)
        // Element 3 of each recorded navigation is the entry list it carried. entries[1] navigates
        // with the entries up to and including it (r1, r2). entries[3] then carries only those
        // after the previous position (r3, r4). An entry not in the list carries an empty list and
        // leaves the position at 4.
        assertEquals(listOf(entries.subList(0, 2), entries.subList(2, 4), emptyList<Any?>()), navigator.navigated.map { it[3] })
        assertEquals(4, position.element)
    }

    @Test
    fun tapTogglesTheFlagAndScrollsToAnItemOutOfView() = runBlocking {
        val toggle = MutableValue(false)
        val list = ListScrollState()
        // Each invoke toggles the flag, so two calls leave it false. Item 9 lies outside the range
        // 0..4, so the first call scrolls to it. Item 3 lies inside 0..9, so the second call does
        // not scroll.
        LambdaAdapter(this, toggle, list, 0..4, ScrollAnimSpec(300), 2).invoke(9)
        LambdaAdapter(this, toggle, list, 0..9, ScrollAnimSpec(300), 2).invoke(3)
        // The scroll runs in a coroutine launched on this scope, so the test yields to let it
        // finish before reading the first visible index.
        kotlinx.coroutines.yield()
        assertEquals(false, toggle.value)
        assertEquals(9, list.firstVisibleItemIndex)
    }

    @Test
    fun launcherIsRegisteredUntilTheEffectIsDisposed() {
        val registry = ResultRegistry()
        val holder = LauncherHolder()
        var result: Any? = null
        // The effect registers a launcher under "key" into the holder and returns a
        // DisposableEffectResult. Results reach the lambda held in the MutableValue, so replacing
        // that value changes the receiver.
        val effect = LambdaAdapter(holder, registry, "key", ResultContract(), MutableValue({ r: Any? -> result = r }), 3)
            .invoke(object : DisposableScope {}) as runtime.DisposableEffectResult
        holder.launcher!!.callback("done")
        assertEquals("done", result)
        // Disposing the effect must unregister the launcher, leaving the registry empty.
        effect.dispose()
        assertTrue(registry.registered.isEmpty())
    }

    @Test
    fun dragDeltasArePolledAndSummedUntilNoneIsWaiting() {
        val channel = Channel<DragDelta>(Channel.UNLIMITED)
        channel.trySend(DragDelta(3f))
        channel.trySend(DragDelta(4f))
        val total = Ref.ObjectRef<DragDelta>().apply { element = DragDelta(0f) }
        val distance = Ref.FloatRef()
        val moved = Ref.BooleanRef()
        // Deltas 3 and 4 are already queued, and total, distance and moved are the refs the poll
        // writes into.
        val poll = LambdaAdapter(DragDeltaCollector(channel), total, distance, DragAxis(true), moved, 4)

        assertEquals(true, poll.invoke(0f))
        assertEquals(true, poll.invoke(-3f))
        // After two polls the distance is expected at -7, the negated sum of the queued 3 and 4,
        // and moved is set. A third poll with nothing waiting returns false.
        assertEquals(-7f, distance.element)
        assertTrue(moved.element)
        assertEquals(false, poll.invoke(-7f))
    }

    @Test
    fun collectorsHandEachValueToTheirTarget() = runBlocking {
        val shared = MutableSharedFlow<Any?>(replay = 1)
        var handled: Any? = null
        // Kind 1 emits each value into the shared flow and hands the same object to the target's
        // handler, which the replay cache lets the test compare by identity.
        CollectorAdapter(EmitTargets(shared) { handled = it }, 1).emit(IndexedValue(0, "a"))
        assertEquals(IndexedValue(0, "a"), shared.replayCache.single())
        assertSame(shared.replayCache.single(), handled)

        val events = Channel<InputEvent>(1)
        events.close()
        // Kind 3 sends to a closed channel; the emit is expected to return without throwing.
        CollectorAdapter(EventSender(events), 3).emit(InputEvent())

        val loader = PagingLoader()
        CollectorAdapter(loader, 6).emit(Unit)
        // Two emits with kind 6 are expected to start only one load, and the loader's current
        // state becomes a LoadingState.
        CollectorAdapter(loader, 6).emit(Unit)
        assertEquals(1, loader.loads)
        assertTrue(loader.loadStates.current() is LoadingState)

        val target = platform.FloatTarget(0f)
        // Kind 8 writes the emitted Int into the float target's state as 2f.
        CollectorAdapter(target, 8).emit(2)
        assertEquals(2f, target.state.value)
    }
}
