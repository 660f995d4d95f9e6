/*
 * Coroutine tests for DispatchingCollector. Its constructor overloads, some with a trailing
 * integer, pick its behavior: a running fold, a repeat or prefix filter, an abort after one value,
 * cancel-previous collection, emitting in another context, button elevation and a visibility
 * setter. Most tests send flowOf values into it and check what reached downstream, which appends
 * to the emitted list. JUnit creates a new test instance per method, so each test starts with an
 * empty list.
 */
package app.compose.lambda

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.currentCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class DispatchingCollectorTest {
    private val emitted = mutableListOf<Any?>()
    private val downstream = FlowCollector<Any?> { emitted += it }
    /**
     * Both arguments are cast to Int, so any other value makes the fold throw ClassCastException.
     */
    private val sum: suspend (Any?, Any?) -> Any? = { a, b -> (a as Int) + (b as Int) }

    /**
     * Wraps the starting value in the ObjectRef that the collector reads and overwrites as it
     * collects.
     */
    private fun objectRef(value: Any?) = Ref.ObjectRef<Any?>().apply { element = value }

    @Test
    fun foldsEmitTheRunningResult() = runBlocking {
        // Worked values. From the D4.C_2.a start, 1 is emitted as is, then 3 and 6. From 10 the
        // fold gives 11, 13, 16, and from 100 it gives 101, 103, 106. Each running total is
        // emitted.
        flowOf(1, 2, 3).collect(DispatchingCollector(objectRef(D4.C_2.a), sum as Function3<*, *, *, *>, downstream))
        flowOf(1, 2, 3).collect(DispatchingCollector(objectRef(10), sum, downstream, 2))
        flowOf(1, 2, 3).collect(DispatchingCollector(objectRef(100), sum, downstream, 9))
        assertEquals(listOf<Any?>(1, 3, 6, 11, 13, 16, 101, 103, 106), emitted)
    }

    @Test
    fun filtersPassTheValuesTheirOperatorKeeps() = runBlocking {
        // Kind 6 drops repeats of the previous value: 1, 1, 2, 1 gives 1, 2, 1.
        flowOf(1, 1, 2, 1).collect(DispatchingCollector(null, objectRef(kb.c_2.b), downstream, 6))
        val below2: suspend (Any?) -> Boolean = { (it as Int) < 2 }
        // The BooleanRef drops values while below2 holds. After 2 arrives, later values pass even
        // when they match, so the final 1 gets through.
        flowOf(1, 2, 3, 1).collect(DispatchingCollector(Ref.BooleanRef(), downstream, below2 as Function2<*, *, *>))
        assertEquals(listOf<Any?>(1, 2, 1, 2, 3, 1), emitted)

        emitted.clear()
        val owner = Any()
        try {
            // Kind 8 passes 7. On the next value it throws AbortFlowException carrying the owner,
            // so 8 never reaches downstream.
            flowOf(7, 8).collect(DispatchingCollector(Ref.IntRef(), downstream, owner, 8))
            fail()
        } catch (e: jb.B0_2.AbortFlowException) {
            assertEquals(owner, e.owner)
        }
        assertEquals(listOf<Any?>(7), emitted)
    }

    @Test
    fun latestValueCancelsTheBlockOfThePreviousOne() = runBlocking {
        val done = mutableListOf<Any?>()
        // Each block logs at its start, waits 20 ms, then logs again. flowOf does not suspend
        // between values, so the blocks for 1 and 2 are cancelled in their delay, and only 3
        // finishes.
        val block: suspend (Any?) -> Unit = { emitted += it; delay(20); done += it }
        coroutineScope {
            flowOf(1, 2, 3).collect(DispatchingCollector(objectRef(null), this, block as Function2<*, *, *>))
        }
        assertEquals(listOf<Any?>(1, 2, 3), emitted)
        assertEquals(listOf<Any?>(3), done)
    }

    @Test
    fun contextCollectorEmitsInItsContext() = runBlocking {
        val names = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { names += currentCoroutineContext()[CoroutineName]?.name; emitted += it }
        withContext(CoroutineName("upstream")) {
            // Upstream runs under "upstream", but both emits are expected to see "downstream" in
            // the collector's context.
            flowOf(1, 2).collect(DispatchingCollector(collector, CoroutineName("downstream")))
        }
        assertEquals(listOf<Any?>(1, 2), emitted)
        assertEquals(listOf<Any?>("downstream", "downstream"), names)
    }

    @Test
    fun buttonElevationFollowsTheLatestInteraction() = runBlocking {
        val elevation = G0.p2_2(6f, 12f, 8f, 7f)
        val press = h0.m()
        val hover = h0.g_2()
        coroutineScope {
            // After a press, a hover and the release of the press, the elevation is expected to
            // read 8f.
            flowOf(press, hover, h0.n_2(press)).collect(DispatchingCollector(ArrayList<Any?>(), this, elevation, 3))
        }
        assertEquals(8f, elevation.value, 0f)
        // Releasing the hover, with a list that still holds it, is expected to bring the elevation
        // to 6f.
        coroutineScope { flowOf(h0.h_2(hover)).collect(DispatchingCollector(ArrayList<Any?>(listOf(hover)), this, elevation, 3)) }
        assertEquals(6f, elevation.value, 0f)
    }

    @Test
    fun visibilityPredicateIsAskedOnlyWhenShown() = runBlocking {
        val transition = b0.C0_2().apply {
            a = b0.C0_2.Transition().apply { current = a0.H_2.Visible }
            d = runtime.MutableValue(a0.H_2.PostExit)
        }
        val predicate: (Any?, Any?) -> Boolean = { current, target -> current != target }
        val visible = runtime.MutableValue(null)
        // In this transition setup, each emitted Boolean is expected to be written into visible.
        val collector = DispatchingCollector(visible, transition, runtime.MutableValue(predicate))
        collector.emit(true)
        assertEquals(true, visible.value)
        collector.emit(false)
        assertEquals(false, visible.value)
    }
}
