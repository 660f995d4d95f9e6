package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import composable.ComposeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import measure.Coordinates;
import modifier.ChatContent;
import modifier.ModifierElement;
import u1.H_2;
import runtime.ComposerImpl;
import runtime.MutableValue;
import ui.Alignments;

public class TextContextMenuTest {
    /**
     * Each argument set the menu content received, in call order: session, data provider, dismiss
     * callback, changed flags.
     */
    private final List<Object[]> shown = new ArrayList<>();
    private final SessionHost host = new SessionHost(new ComposeState(
            (Function5) (session, data, onDismiss, composer, changed) -> {
                shown.add(new Object[]{session, data, onDismiss, changed});
                return Unit.INSTANCE;
            }, true, 1));
    private final TextContextMenuDataProvider data = new TextContextMenuDataProvider() {
        @Override
        public geometry.Bounds contentBounds(Coordinates layoutNode) {
            return new geometry.Bounds(0, 0, 10, 10);
        }

        @Override
        public w0.c_2 data() {
            return new w0.c_2(Arrays.asList("Copy", "Paste"));
        }

        @Override
        public long position(Coordinates layoutNode) {
            return 0;
        }
    };
    private final Function0 onDismiss = () -> Unit.INSTANCE;

    /**
     * Unconfined dispatch runs the session up to its first suspension inside launch, so
     * sessionState is already set when this returns.
     */
    private Job startSession() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> host.showTextContextMenu(data, continuation));
    }

    @Test
    public void sessionShowsTheMenuUntilItIsClosed() {
        ComposerImpl composer = new ComposerImpl();
        // With no session open, rendering shows nothing but still registers a restart scope for
        // later.
        host.renderContent(onDismiss, composer, 0);
        assertTrue(shown.isEmpty());
        assertEquals(1, composer.restartScopes.size());

        Job session = startSession();
        TextContextMenuSession open = (TextContextMenuSession) host.sessionState.getValue();
        assertSame(data, open.dataProvider);
        // Recomposing that scope after the session opens renders the menu with the open session
        // and the same data provider.
        composer.restartScopes.get(0).recompose(composer, 0);
        assertEquals(1, shown.size());
        assertSame(open, shown.get(0)[0]);
        assertSame(data, shown.get(0)[1]);
        assertEquals(384, shown.get(0)[3]);

        // Disposing ends the session job and clears sessionState. A second dispose with nothing
        // open must not throw.
        new CleanupHandle(host, 0).dispose();
        assertTrue(session.isCompleted());
        assertNull(host.sessionState.getValue());
        new CleanupHandle(host, 0).dispose();
    }

    @Test
    public void aNewSessionReplacesTheRunningOne() {
        Job first = startSession();
        TextContextMenuSession firstHost = (TextContextMenuSession) host.sessionState.getValue();
        // Starting a second session cancels the first and installs a different session object.
        Job second = startSession();
        assertTrue(first.isCancelled());
        TextContextMenuSession secondHost = (TextContextMenuSession) host.sessionState.getValue();
        assertFalse(firstHost == secondHost);
        // Closing the session completes its job normally, without cancelling it, and clears the
        // state.
        secondHost.close();
        assertTrue(second.isCompleted());
        assertNull(host.sessionState.getValue());
    }

    @Test
    public void unchangedRenderSkipsAndRestartsWithFixedFlags() {
        ComposerImpl composer = new ComposerImpl();
        // A second render with the same onDismiss during recomposition skips its group. It still
        // registers scope index 1, which renders the menu once a session exists.
        host.renderContent(onDismiss, composer, 0);
        composer.recompose();
        host.renderContent(onDismiss, composer, 2);
        assertEquals(1, composer.skippedGroups);
        startSession();
        composer.restartScopes.get(1).recompose(new ComposerImpl(), 0);
        assertEquals(1, shown.size());
    }

    @Test
    public void popupContentTracksItsAnchorAndRendersTheMenu() {
        MutableValue anchor = new MutableValue(null);
        List<Object> body = new ArrayList<>();
        ComposeContentLambda popup = new ComposeContentLambda(ChatContent.Companion, anchor,
                new ComposeState((kotlin.jvm.functions.Function2) (c, changed) -> body.add(changed), true, 2), host);
        ComposerImpl composer = new ComposerImpl();
        // The popup places its content in a top-start box and invokes the body once, with changed
        // 0.
        popup.invoke(composer, 0);
        H_2 node = (H_2) composer.nodes.get(0);
        assertSame(Alignments.topStart, ((layout.BoxPolicies.Policy) node.measurePolicy).alignment);
        assertEquals(Arrays.asList(0), body);
        assertEquals(1, composer.restartScopes.size());

        Function1 positioned = (Function1) ModifierElement.find((ChatContent) node.modifier, "onGloballyPositioned").values.get(0);
        // The anchor reader fails with "Required value was null." until onGloballyPositioned has
        // stored coordinates, then returns exactly those coordinates.
        Function0 anchorOf = (Function0) composer.slots.stream().filter(slot -> slot instanceof DeferredValueAction).findFirst().get();
        IllegalStateException missing = assertThrows(IllegalStateException.class, anchorOf::invoke);
        assertEquals("Required value was null.", missing.getMessage());
        Coordinates coordinates = new Coordinates() {
        };
        positioned.invoke(coordinates);
        assertSame(coordinates, anchorOf.invoke());
    }
}
