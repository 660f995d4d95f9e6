// Stand-in for Flutter's MethodChannel, which no registry serves: it sends method calls through
// the messenger with its codec and hands incoming calls to its handler, whose result is sent
// back as an envelope. A call with no handler on the other side gets notImplemented. The result
// an incoming call gets is the app's app.plugin.ReplyResultHandler (mode 1), the class that R8
// merged the embedding's result into.
package io.flutter.plugin.common;

import app.plugin.ReplyResultHandler;

public class MethodChannel {
    private final BinaryMessenger messenger;
    public final String name;
    public final MethodCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, StandardMethodCodec.INSTANCE);
    }

    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            Object result;
            try {
                result = codec.decodeEnvelope(reply);
            } catch (FlutterException e) {
                callback.error(e.code, e.getMessage(), e.details);
                return;
            }
            callback.success(result);
        });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingMethodCallHandler(handler));
    }

    /** Decodes an incoming call and hands it to the handler with a result that replies to it. */
    public final class IncomingMethodCallHandler implements BinaryMessenger.BinaryMessageHandler {
        public final MethodChannel channel = MethodChannel.this;
        private final MethodCallHandler handler;

        IncomingMethodCallHandler(MethodCallHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(java.nio.ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            // A handler's exception propagates here; Flutter's channel replies with an error
            // envelope instead.
            handler.onMethodCall(codec.decodeMethodCall(message), new ReplyResultHandler(this, reply));
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
