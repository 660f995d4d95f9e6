package app.dispatch;

import J0.B0_2;
import J0.b_2;
import J0.o0_2;
import J0.o_2;
import J0.t_2;

import R0.d_2;

import d0.k0_2;
import d0.n0_2;
import d0.p0_2;

import gb.I_2;

import Na.a_2;

import Oa.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs sessions under a shared p0_2 lock and renders content only while a ClosableHost is stored
 * in sessionState.
 */
public final class SessionHost implements Executor2 {
    public final d_2 scope;
    public final p0_2 lock;
    public final o0_2 sessionState;

    public SessionHost(d_2 scope) {
        this.scope = scope;
        this.lock = new p0_2();
        // Starts with no host, so renderContent skips the scope until a session sets one.
        this.sessionState = b_2.t(null);
    }

    @Override
    public final Object execute(HostScope host, i_2 continuation) {
        ClosableHost closableHost = new ClosableHost(host);
        SessionBlock sessionBlock = new SessionBlock(this, closableHost, null);
        k0_2 dispatchMode = k0_2.Default;
        p0_2 valueCache = this.lock;
        valueCache.getClass();
        // Runs the session block through the lock in Default mode; a suspended result is passed up
        // unchanged, any other result becomes Unit.
        Object result = I_2.m(new n0_2(dispatchMode, valueCache, sessionBlock, null), continuation);
        return result == a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void renderContent(Function0 function0, o_2 composer, int i) {
        t_2 startHandle = (t_2) composer;
        startHandle.Y(723898654);
        // Sets bit 32 when this host changed since the last composition and 16 otherwise, then
        // merges in the caller's bits.
        int i2 = (startHandle.f(this) ? 32 : 16) | i;
        // Renders unless the bits say nothing changed: 18 under mask 19 means unchanged and
        // skippable.
        if (startHandle.N(i2 & 1, (i2 & 19) != 18)) {
            ClosableHost closableHost = (ClosableHost) this.sessionState.getValue();
            // With no active host nothing is drawn, and a restart is registered so a later
            // recomposition tries again.
            if (closableHost == null) {
                B0_2 restartScope = startHandle.r();
                if (restartScope != null) {
                    restartScope.d = new ScopeUpdater(this, function0, i, 0);
                    return;
                }
                return;
            }
            // Changed-bit flags passed to the scope call.
            Integer i3 = 384;
            this.scope.invoke(closableHost, closableHost.host, function0, startHandle, i3);
        } else {
            startHandle.Q();
        }
        B0_2 restartScope = startHandle.r();
        if (restartScope != null) {
            restartScope.d = new ScopeUpdater(this, function0, i, 1);
        }
    }
}
