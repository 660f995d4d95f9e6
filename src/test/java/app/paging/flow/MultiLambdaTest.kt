/*
 * Plain JUnit tests for MutableCombinedLoadStateCollection and for MultiLambda, which each test
 * builds from different captured values and then invokes. The collection test sets source and
 * mediator LoadStates in turn, checks the CombinedStates it exposes and counts listener calls. The
 * remaining tests cover a graphics-layer setter and a transform-origin choice driven by enter and
 * exit transition data. The last test covers a search that rejects its start node and fails at the
 * owner's root.
 */
package app.paging.flow

import a0.H_2
import a0.T_2
import a0.TransitionData
import a0.V_2
import a0.a0_2
import graphics.LayerScope
import graphics.TransformOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import runtime.MutableValue

class MultiLambdaTest {
    private val idle = LoadStateNotLoading.Incomplete
    /**
     * Source states whose first two entries are Loading and whose third is idle.
     */
    private val loading = LoadStates(LoadStateLoading, LoadStateLoading, idle)

    @Test
    fun loadStatesOfTheSourceAndTheMediatorAreCombined() {
        val collection = MutableCombinedLoadStateCollection()
        val seen = ArrayList<CombinedStates>()
        // The listener is registered before any set call, so each reported change lands in seen.
        collection.listeners.add { seen.add(it as CombinedStates) }

        // Without a mediator, the first three combined entries copy the source states and the
        // mediator slot is null.
        collection.set(loading, null)
        assertEquals(CombinedStates(LoadStateLoading, LoadStateLoading, idle, loading, null), collection.state)

        // With a mediator, a shown Loading stays while the source still refreshes, and its failure
        // shows at once.
        val failed = LoadStateError(IllegalStateException("offline"))
        val remote = LoadStates(idle, failed, idle)
        collection.set(loading, remote)
        assertEquals(CombinedStates(LoadStateLoading, failed, idle, loading, remote), collection.state)

        val done = LoadStates.EMPTY
        // Once both sides are idle, every combined entry is idle.
        collection.set(done, done)
        assertEquals(CombinedStates(idle, idle, idle, done, done), collection.state)
        // Four set calls leave three entries in seen, so repeating an identical pair is not
        // reported.
        collection.set(done, done)
        assertEquals(3, seen.size)
    }

    @Test
    fun graphicsLayerTakesAlphaScaleAndOriginOrTheirDefaults() {
        val layer = LayerScope(1f)
        // One scale holder feeds both scaleX and scaleY, giving alpha 0.5 and scales 2 and 2.
        MultiLambda(MutableValue(0.5f), MutableValue(2f), MutableValue(TransformOrigin(7L)), 4).invoke(layer)
        assertEquals(listOf(0.5f, 2f, 2f), listOf(layer.alpha, layer.scaleX, layer.scaleY))
        assertEquals(7L, layer.transformOrigin)

        val defaults = LayerScope(1f).apply { alpha = 0f; scaleX = 0f; transformOrigin = 0L }
        // Null holders reset values preset to 0 back to alpha 1, scale 1 and a centered origin.
        MultiLambda(null, null, null, 4).invoke(defaults)
        assertEquals(listOf(1f, 1f), listOf(defaults.alpha, defaults.scaleX))
        assertEquals(TransformOrigin.Center, defaults.transformOrigin)
    }

    @Test
    fun transformOriginFollowsTheEnterOrExitScale() {
        val enter = T_2(TransitionData().apply { d = a0_2(1L) })
        val exit = V_2(TransitionData().apply { d = a0_2(2L) })
        val noScale = V_2(TransitionData())
        // Returns the packed origin chosen for a state, with 9 as the origin passed in directly.
        fun origin(state: H_2, exitWith: V_2) =
            (MultiLambda(TransformOrigin(9L), enter, exitWith, 5).invoke(state) as TransformOrigin).packedValue
        // PreEnter takes the enter data's 1, Visible takes the given 9 and PostExit takes the exit
        // data's 2. An exit without data falls back to the enter's 1.
        assertEquals(1L, origin(H_2.PreEnter, exit))
        assertEquals(9L, origin(H_2.Visible, exit))
        assertEquals(2L, origin(H_2.PostExit, exit))
        assertEquals(1L, origin(H_2.PostExit, noScale))
        val none = T_2(TransitionData())
        // With no data on either side and no given origin, the result is TransformOrigin.Center.
        assertEquals(TransformOrigin.Center, (MultiLambda(null, none, noScale, 5).invoke(H_2.PreEnter) as TransformOrigin).packedValue)
    }

    @Test
    fun focusSearchSkipsTheStartAndFailsAtTheRoot() {
        val start = a1.w_2()
        val root = a1.w_2()
        val owner = a1.m().apply { c = root }
        val visited = ArrayList<Any?>()
        // The trailing lambda records each node it is called with and answers true.
        val search = MultiLambda(start, owner) { visited.add(it); true }
        // The start node is answered false without calling the lambda.
        assertEquals(false, search.invoke(start))
        val other = a1.w_2()
        assertEquals(true, search.invoke(other))
        assertEquals(listOf<Any?>(other), visited)
        // Reaching the root set on owner throws IllegalStateException before the lambda runs.
        assertTrue(runCatching { search.invoke(root) }.exceptionOrNull() is IllegalStateException)
        assertFalse(visited.contains(root))
    }
}
