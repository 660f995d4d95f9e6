package app.model;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

import pigeon.ErrorWrapper;

/**
 * The reply of one pigeon call: a result is put in front of results, which is then sent; an error
 * is sent as the wrapped error list.
 */
public final class PendingReply {
    public final Object results;
    public final Object reply;
    /**
     * The player is null for replies to pigeon calls, and results and reply are null for player
     * replies.
     */
    public final Object player;

    public PendingReply(ArrayList<Object> results, BasicMessageChannel.Reply<Object> reply) {
        this.results = results;
        this.reply = reply;
        this.player = null;
    }

    /** The reply of a player state update: the player whose state it sets. */
    public PendingReply(Object player) {
        this.results = null;
        this.reply = null;
        this.player = player;
    }

    /**
     * Needs the pigeon-call form, because the player constructor leaves reply null.
     */
    public void fail(Throwable error) {
        ((BasicMessageChannel.Reply) reply).reply(ErrorWrapper.wrap(error));
    }
}
