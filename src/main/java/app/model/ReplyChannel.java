package app.model;

import java.util.Collections;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import kotlin.Unit;
import textinput.Dispatcher;

/**
 * The reply of one incoming channel message: it encodes the answer with the channel's codec and
 * hands it to the engine's binary reply, or passes it to a typed reply.
 */
public final class ReplyChannel implements BasicMessageChannel.Reply<Object> {
    public final int kind;
    public final Object owner;
    public final BinaryMessenger.BinaryReply binaryReply;
    public final boolean flag;

    public ReplyChannel(Object owner, BinaryMessenger.BinaryReply binaryReply, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binaryReply = binaryReply;
        this.flag = flag;
    }

    /**
     * The typed-reply form: with binaryReply null, reply() forwards to owner.
     */
    public ReplyChannel(BasicMessageChannel.Reply<Object> reply) {
        this(reply, null, false, 0);
    }

    @Override
    public void reply(Object message) {
        // In the engine path, owner must be a Dispatcher whose second is the channel, because its
        // codec encodes the answer.
        if (binaryReply != null) {
            BasicMessageChannel channel = (BasicMessageChannel) ((Dispatcher) owner).second;
            binaryReply.reply(channel.codec.encodeMessage(message));
        } else {
            ((BasicMessageChannel.Reply<Object>) owner).reply(message);
        }
    }

    /** A call with no result completed: the reply is the one-element list of a null result. */
    public void complete(Object result) {
        // Kotlin's Unit becomes null, so Dart receives [null]. Any other result is sent unchanged
        // as the only element of the list.
        reply(Collections.singletonList(result == Unit.INSTANCE ? null : result));
    }
}
