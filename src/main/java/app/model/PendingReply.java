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

    public PendingReply(ArrayList<Object> results, BasicMessageChannel.Reply<Object> reply) {
        this.results = results;
        this.reply = reply;
    }

    public void fail(Throwable error) {
        ((BasicMessageChannel.Reply) reply).reply(ErrorWrapper.wrap(error));
    }
}
