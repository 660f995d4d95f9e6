/*
 * Session object that SessionHost creates for each showTextContextMenu call, keeping its data
 * provider for rendering and a channel that close() signals.
 */
package app.dispatch;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import w0.g_2;

import kotlin.Unit;

/**
 * Pairs a TextContextMenuDataProvider with a signal that close() fires once per call.
 */
public final class TextContextMenuSession extends g_2 {
    public final TextContextMenuDataProvider dataProvider;
    public final Channel closeSignal;

    public TextContextMenuSession(TextContextMenuDataProvider dataProvider) {
        this.dataProvider = dataProvider;
        this.closeSignal = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        // On this zero-capacity channel, offer succeeds only if a receiver is already waiting;
        // otherwise it returns false and the Unit is dropped.
        this.closeSignal.offer(Unit.INSTANCE);
    }
}
