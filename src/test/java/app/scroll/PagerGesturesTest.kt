/*
 * Plain JUnit tests that run suspend code under runBlocking. One checks FlingBehavior.a against a
 * scroll scope that stops at 100 pixels. The other checks that PositionUpdateLambda stores the
 * drag distance as a packed offset.
 */
package app.scroll

import g0.h_2
import geometry.Offset
import gestures.ScrollScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import o1.E_2
import o1.r_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PagerGesturesTest {
    /**
     * Packs the raw bits of x into the high 32 bits and y into the low 32 bits, the same layout
     * Offset.packedValue is compared against.
     */
    private fun offset(x: Float, y: Float) = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun flingResetsATinyLeftoverOffsetAndSnapsBack() = runBlocking {
        val state = ScrollState()
        state.anchor.snap = true
        state.scopeHolder.value = CoroutineScopeHolder(CoroutineScope(Dispatchers.Unconfined))
        state.scrollPosition.offsetFraction.setFloatValue(0.0005f)
        var scrolled = 0f
        val edgeAt100 = object : ScrollScope {
            // Consumes pixels until the total reaches 100 and returns only the part it consumed. A
            // 5000 fling therefore scrolls 100 and leaves a positive remainder.
            override fun scrollBy(pixels: Float): Float = (minOf(scrolled + pixels, 100f) - scrolled).also { scrolled += it }
        }
        val left = FlingBehavior(h_2(), state).a(edgeAt100, 5000f)
        assertTrue(left > 0f)
        assertEquals(100f, scrolled, 0f)
        // The 0.0005 offset fraction is reset to 0, this counts as one reset, and scrolledTo
        // records the 0.0005 it started from.
        assertEquals(0f, state.scrollPosition.offsetFraction.getFloatValue(), 0f)
        assertEquals(1, state.resets)
        assertEquals(0.0005f, state.scrolledTo, 0f)

        val still = ScrollState()
        // A 0.5 velocity scrolls nothing and returns 0, and scrolledTo keeps its NaN starting
        // value.
        assertEquals(0f, FlingBehavior(h_2(), still).a(edgeAt100, 0.5f), 0f)
        assertTrue(still.scrolledTo.isNaN())
    }

    @Test
    fun dragStoresTheDistanceFromDownToUp() = runBlocking {
        val state = ScrollState()
        val events = listOf(
            listOf(r_2(offset(1f, 2f), true, false)),
            listOf(r_2(offset(3f, 3f), true, true)),
            listOf(r_2(offset(4f, 6f), false, true)),
        )
        // The pointer goes down at (1, 2) and up at (4, 6), so the stored offset is (4 - 1, 6 - 2)
        // = (3, 4). The (3, 3) move in between does not count.
        PositionUpdateLambda(state).invoke(E_2(events))
        assertEquals(offset(3f, 4f), (state.dragOffset.value as Offset).packedValue)
    }
}
