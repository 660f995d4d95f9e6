/*
 * Hosts a text context menu. showTextContextMenu wraps each data provider in a new session and
 * runs a SessionBlock for it inside coroutineScope, handing the host's single lock to n0_2.
 * renderContent draws, through scope, whatever session sessionState holds, and CleanupHandle kind
 * 0 reads the same field to close that session on dispose.
 */
package app.dispatch;

import composable.ComposeState;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableValue;
import runtime.RecomposeScope;

import d0.k0_2;
import d0.n0_2;
import d0.p0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs sessions under a shared p0_2 lock and renders content only while a TextContextMenuSession is
 * stored in sessionState.
 */
public final class SessionHost implements TextContextMenuProvider {
    public final ComposeState scope;
    public final p0_2 lock;
    public final MutableValue sessionState;

    public SessionHost(ComposeState scope) {
        this.scope = scope;
        this.lock = new p0_2();
        this.sessionState = new MutableValue(null);
    }

    @Override
    public final Object showTextContextMenu(TextContextMenuDataProvider dataProvider, Continuation continuation) {
        TextContextMenuSession session = new TextContextMenuSession(dataProvider);
        SessionBlock sessionBlock = new SessionBlock(this, session, null);
        k0_2 dispatchMode = k0_2.Default;
        p0_2 mutex = this.lock;
        // Throws NullPointerException if the lock were null, before any coroutine starts.
        mutex.getClass();
        Object result = CoroutineScopeKt.coroutineScope(new n0_2(dispatchMode, mutex, sessionBlock, null), continuation);
        // Passes the suspension marker through when the block suspends; otherwise the call
        // completes with Unit, whatever the block produced.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final void renderContent(Function0 function0, Composer composer, int i) {
        ComposerImpl startHandle = (ComposerImpl) composer;
        startHandle.startRestartGroup(723898654);
        // Adds 32 when changed(this) reports true, else 16. For example, i = 2 with an unchanged
        // host gives 18, so 18 & 19 == 18 and the second shouldExecute argument is false, while i
        // = 3 gives 19 and true.
        int i2 = (startHandle.changed(this) ? 32 : 16) | i;
        if (startHandle.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            TextContextMenuSession session = (TextContextMenuSession) this.sessionState.getValue();
            // With no session nothing is drawn, and the restart registered on this path is kind 0.
            if (session == null) {
                RecomposeScope restartScope = startHandle.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new ScopeUpdater(this, function0, i, 0));
                    return;
                }
                return;
            }
            Integer i3 = 384;
            this.scope.invoke(session, session.dataProvider, function0, startHandle, i3);
        } else {
            startHandle.skipToGroupEnd();
        }
        RecomposeScope restartScope = startHandle.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScopeUpdater(this, function0, i, 1));
        }
    }
}
