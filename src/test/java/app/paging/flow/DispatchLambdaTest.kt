/*
 * Robolectric-run tests for HintHandler and for DispatchLambda. Each DispatchLambda test builds
 * one from a captured object and an integer, then invokes it with the arguments that pair expects.
 * The hint test feeds LoadStateValue hints in sequence and reads which hint each load direction
 * keeps. The other tests pass a real ComposerImpl, views or transition objects and check what the
 * call recorded or returned. Robolectric supplies the application context that the views in the
 * last test need.
 */
package app.paging.flow

import a0.H_2
import a0.TransitionData
import a0.V_2
import androidx.compose.ui.platform.ComposeView
import modifier.ChatContent
import modifier.ModifierElement
import u1.H_2 as LayoutNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.ComposerImpl
import runtime.MutableValue

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    /**
     * Positional hint: before and after come first and the fourth argument is always 0. Access
     * defaults to true, so only the starting hints need to say false.
     */
    private fun hint(before: Int, after: Int, first: Int = 0, access: Boolean = true) = LoadStateValue(before, after, first, 0, access)

    @Test
    fun eachLoadDirectionFollowsTheHintNearestItsEdge() {
        val handler = HintHandler()
        // The non-access starting hint is kept on both sides. The append side publishes it through
        // a replaying flow, and single() also proves that exactly one value was replayed.
        val initial = hint(5, 5, access = false)
        handler.processHint(initial)
        assertSame(initial, handler.prependHint.loadState)
        assertSame(initial, handler.appendHint.channel.flow.replayCache.single())

        // The first access hint replaces the starting one on both sides, even though its before
        // count of 8 is farther than the starting 5.
        val nearEnd = hint(8, 2)
        handler.processHint(nearEnd)
        assertSame(nearEnd, handler.prependHint.loadState)
        assertSame(nearEnd, handler.appendHint.loadState)

        // Prepend keeps the smaller before count, so 1 beats 8. Append keeps the smaller after
        // count, so nearEnd's 2 beats 9 and stays.
        val nearStart = hint(1, 9)
        handler.processHint(nearStart)
        assertSame(nearStart, handler.prependHint.loadState)
        assertSame(nearEnd, handler.appendHint.loadState)

        // A later non-access hint leaves the prepend side on nearStart.
        handler.processHint(hint(5, 5, access = false))
        assertSame(nearStart, handler.prependHint.loadState)
        // Changing first to 1 replaces the append hint, even though its after count of 9 is
        // farther than nearEnd's 2.
        val newPages = hint(9, 9, first = 1)
        handler.processHint(newPages)
        assertSame(newPages, handler.appendHint.channel.flow.replayCache.single())
    }

    @Test
    fun composedModifiersAreMaterializedIntoTheChain() {
        val composer = ComposerImpl()
        val plain = ModifierElement(ChatContent.Companion, "padding")
        val composed = V0.m { modifier, _, _ -> ModifierElement(modifier as ChatContent, "composed") }
        // Chaining keeps the plain element as previous and puts the materialized result in values,
        // whose text shows the composed call.
        val chain = DispatchLambda(composer, 1).invoke(plain, composed) as ModifierElement
        assertSame(plain, chain.previous)
        assertEquals("Modifier.composed()", chain.values.single().toString())
        // When the accumulated modifier is ChatContent.Companion, the factory's result comes back
        // as the very same object instead of being wrapped in a chain.
        assertSame(plain, DispatchLambda(composer, 1).invoke(ChatContent.Companion, V0.m { _, _, _ -> plain }))
    }

    @Test
    fun dialogContentIsLaidOutOnceItsSemanticsAreRemembered() {
        val composer = ComposerImpl()
        var composed = 0
        val content = MutableValue({ _: Any?, _: Any? -> composed++ })
        // The first run, with 0, calls the content once, remembers one slot value and emits a
        // SimpleLayout whose modifier is the semantics element.
        DispatchLambda(content, 2).invoke(composer, 0)
        assertEquals(1, composed)
        assertSame(V1.d_2.g, composer.slots.single())
        val modifier = composer.lastCall("SimpleLayout").single() as ModifierElement
        assertEquals("semantics", modifier.name)

        // After recompose, calling again with 2 skips the group, so the content count stays at 1.
        composer.recompose()
        DispatchLambda(content, 2).invoke(composer, 2)
        assertEquals(1, composer.skippedGroups)
        assertEquals(1, composed)
    }

    @Test
    fun eachContentGetsALayoutNodeWithTheKeyHash() {
        val composer = ComposerImpl().apply { compositeKeyHashCode = 7 }
        val order = ArrayList<Int>()
        // Both lambdas run in list order, and each gets its own layout node carrying the
        // composer's key hash of 7. No group is left open afterwards.
        DispatchLambda(listOf<(Any?, Any?) -> Unit>({ _, _ -> order.add(1) }, { _, _ -> order.add(2) }), 7).invoke(composer, 0)
        assertEquals(listOf(1, 2), order)
        assertEquals(listOf(7, 7), composer.nodes.map { (it as LayoutNode).compositeKeyHash })
        assertEquals(emptyList<Int>(), composer.groups)
    }

    @Test
    fun viewsComposeTheirContentAndExitHoldsOnlyWhenAsked() {
        val composer = ComposerImpl()
        val context = RuntimeEnvironment.getApplication()
        val views = ArrayList<Any>()
        val view = ComposeView(context).apply { content = { _: Any?, _: Any? -> views.add(this) } }
        val dialog = V1.y_2(context).apply { content = { _: Any?, _: Any? -> views.add(this) } }
        val abstractView = platform.ComposeViewBase(context).apply { content = { _: Any?, _: Any? -> views.add(this) } }
        // Each view's content runs with that view as receiver, in call order. The third case
        // passes an extra integer, 8.
        DispatchLambda(view, 9).invoke(composer, 0)
        DispatchLambda(dialog, 3).invoke(composer, 0)
        DispatchLambda(abstractView, 0, 8).invoke(composer, 0)
        assertEquals(listOf<Any>(view, dialog, abstractView), views)

        // With a fresh TransitionData, the exit call returns true only when both arguments are
        // PostExit. Setting exit.c.e turns that same case false.
        val exit = V_2(TransitionData())
        assertEquals(true, DispatchLambda(exit, 6).invoke(H_2.PostExit, H_2.PostExit))
        assertEquals(false, DispatchLambda(exit, 6).invoke(H_2.Visible, H_2.PostExit))
        exit.c.e = true
        assertEquals(false, DispatchLambda(exit, 6).invoke(H_2.PostExit, H_2.PostExit))

        // Invoking with an index and a semantics node stores the node at that index of nodes.nodes
        // and leaves index 0 empty.
        val nodes = X0.c_2()
        val semanticsNode = C1.o_2()
        DispatchLambda(nodes, 5).invoke(3, semanticsNode)
        assertSame(semanticsNode, nodes.nodes[3])
        assertNull(nodes.nodes[0])
    }
}
