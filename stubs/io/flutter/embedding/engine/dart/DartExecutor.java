// Stand-in for the engine's Dart executor, which no registry serves. As a binary messenger it
// delivers a message sent on a channel name to the handler set on that name, and hands the
// handler's reply back to the sender. Both sides use it: the plugins set handlers that the Dart
// side (a test or the start) sends to, and the Dart side sets handlers for what plugins send it.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new TreeMap<>();

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        // Sends reach this messenger's own handler at once; Flutter's messenger passes them to
        // Dart and replies later.
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        handler.onMessage(written(message), reply -> {
            if (callback != null) {
                callback.reply(written(reply));
            }
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A sender leaves the bytes between zero and the buffer's position; the receiver reads them from zero. */
    private static ByteBuffer written(ByteBuffer buffer) {
        return buffer == null ? null : (ByteBuffer) buffer.duplicate().flip();
    }

    /** The channel names that have a handler now. */
    public Set<String> getChannels() {
        return handlers.keySet();
    }
}
