/*
 * Implements MethodChannel.Result in two modes chosen by constructor. Mode 0 wraps another Result
 * and posts every success, error or notImplemented call to a main-looper Handler, so the wrapped
 * result is called on the main thread. Mode 1 encodes the outcome with the channel's codec and
 * sends the bytes back through a BinaryReply.
 */
package app.plugin;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ArgumentTask;
import app.runner.OwnerTask;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;

public final class ReplyResultHandler implements MethodChannel.Result {

  public final int mode;

  /**
   * handler is a main-looper Handler in mode 0 or the incoming call handler in mode 1; callback is
   * the wrapped Result or the BinaryReply.
   */
  public final Object handler;
  public final Object callback;

  public ReplyResultHandler(MethodChannel.Result callback) {
    this.mode = 0;
    this.callback = callback;
    this.handler = new Handler(Looper.getMainLooper());
  }

  public ReplyResultHandler(
      MethodChannel.IncomingMethodCallHandler callHandler,
      BinaryMessenger.BinaryReply reply
  ) {
    this.mode = 1;
    this.handler = callHandler;
    this.callback = reply;
  }

  @Override
  public void error(String code, String message, Object error) {
    switch (mode) {
      case 0 -> {
        ((Handler) handler).post(new DispatchTask(this, code, message, error, 0));
      }
      default -> {
        ByteBuffer b = ((MethodChannel.IncomingMethodCallHandler) handler).channel.codec.encodeErrorEnvelope(
            code,
            message,
            error);
        ((BinaryMessenger.BinaryReply) callback).reply(b);
      }
    }
  }

  @Override
  public void notImplemented() {
    switch (mode) {
      case 0 -> {
        ((Handler) handler).post(new OwnerTask(this, 25));
      }
      // A null reply is what Flutter's MethodChannel reads on the calling side as not implemented.
      default -> ((BinaryMessenger.BinaryReply) callback).reply(null);
    }
  }

  @Override
  public void success(Object value) {
    switch (mode) {
      case 0 -> {
        ((Handler) handler).post(new ArgumentTask(14, this, value));

      }
      default -> {
        ByteBuffer b = ((MethodChannel.IncomingMethodCallHandler) handler).channel.codec.encodeSuccessEnvelope(value);
        ((BinaryMessenger.BinaryReply) callback).reply(b);
      }
    }
  }
}
