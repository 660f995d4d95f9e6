package app.dispatch;

import ib.j_2;

import s5.s_2;

import w0.g_2;

import kotlin.Unit;

/**
 * Pairs a HostScope with a signal that close() fires once per call.
 */
public final class ClosableHost implements g_2 {
    public final HostScope host;
    public final j_2 closeSignal;

    public ClosableHost(HostScope host) {
        this.host = host;
        // Signal created with capacity 0 and mode 7; close() only offers Unit to it.
        this.closeSignal = s_2.c(0, 7, null);
    }

    @Override
    public final void close() {
        this.closeSignal.h(Unit.INSTANCE);
    }
}
