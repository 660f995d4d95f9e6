/*
 * Checks PushLambda, whose integer constructor value selects its body: 0 matches conversations, 6
 * scrolls a list, 17 scrolls a clamped position and 25 resolves a back stack entry against a
 * graph.
 */
package io.intercom.android.sdk.m5.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import l0.n_2;
import l0.x_2;
import navigation.BackStackEntry;
import navigation.Destination;
import divider.DividerState;

@RunWith(RobolectricTestRunner.class)
public class PushLambdaTest {
    @Test
    public void pushesOfTheSameConversationMatch() {
        PushLambda sameAs = new PushLambda(0, new IntercomPushConversation("c1"), null);
        // Two conversations built from the same "c1" match, and one built from a different string
        // does not.
        assertEquals(true, sameAs.invoke(new IntercomPushConversation("c1")));
        assertEquals(false, sameAs.invoke(new IntercomPushConversation("c2")));
    }

    @Test
    public void listScrollConsumesWholePixelsAndKeepsTheRestPending() {
        x_2 list = new x_2(new n_2(0, 100));
        PushLambda scroll = new PushLambda(list, 6);
        // Each call reports its whole delta as consumed. After 0.3 and 0.4 add up to 0.7, the
        // offset reaches one whole pixel and prefetchDelta is −1.
        assertEquals(0.3f, (Float) scroll.invoke(0.3f), 0f);
        assertEquals(-0.3f, list.h, 0.0001f);
        assertEquals(0.4f, (Float) scroll.invoke(0.4f), 0f);
        assertEquals(1, list.h().offset);
        assertEquals(0.3f, list.h, 0.0001f);
        assertEquals(-1f, list.prefetchDelta, 0.0001f);
        list.canScrollBackward = false;
        // With backward scrolling switched off, a negative delta consumes nothing.
        assertEquals(0f, (Float) scroll.invoke(-5f), 0f);
    }

    @Test
    public void textScrollIsClampedToItsRange() {
        DividerState position = new DividerState(null, 8f, 10f);
        // From 8, a +5 step stops at 10, so 2 is consumed; from 10, a −15 step stops at 0, so −10
        // is consumed. The second lambda wraps the same position and sees the value the first one
        // left.
        assertEquals(2f, (Float) new PushLambda(position, 17).invoke(5f), 0f);
        assertEquals(10f, position.a.getFloatValue(), 0f);
        assertEquals(-10f, (Float) new PushLambda(position, 17).invoke(-15f), 0f);
    }

    @Test
    public void backStackEntryIsReresolvedAgainstTheGraph() {
        z4.l state = new z4.l();
        state.h = new z4.l.Owner(new C4.h_2(RuntimeEnvironment.getApplication(), Lifecycle.State.RESUMED, null));
        z4.L_2 graph = new z4.L_2(state);
        Destination home = new Destination("home");
        graph.destinations.add(home);
        BackStackEntry current = new BackStackEntry(home, new Bundle());
        PushLambda resolve = new PushLambda(graph, 25);
        // An entry whose destination is the graph's own comes back as the same instance. One with
        // a separate destination of the same name yields an entry on the graph's home, and an
        // unknown name gives null.
        assertSame(current, resolve.invoke(current));
        BackStackEntry stale = new BackStackEntry(new Destination("home"), new Bundle());
        assertSame(home, ((BackStackEntry) resolve.invoke(stale)).destination);
        assertEquals(null, resolve.invoke(new BackStackEntry(new Destination("gone"), null)));
    }
}
