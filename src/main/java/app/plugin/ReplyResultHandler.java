package app.plugin;

import android.os.Handler;
import android.os.Looper;

import app.channel.MessageChannel;
import app.channel.ReplyCallback;
import app.channel.ResultCallback;
import app.dispatch.ArgumentTask;
import app.messaging.IncomingCallHandler;
import app.runner.OwnerTask;

import java.nio.ByteBuffer;

/**
 * Mode 0 posts each result to the main looper; mode 1 encodes it with the channel codec and
 * replies at once.
 */
public final class ReplyResultHandler implements ResultCallback {

  public final int mode;

  public final Object handler;
  public final Object callback;

  public ReplyResultHandler(ResultCallback callback) {
    this.mode = 0;
    this.callback = callback;
    this.handler = new Handler(Looper.getMainLooper());
  }

  public ReplyResultHandler(
      IncomingCallHandler result,
      ReplyCallback handler
  ) {
    this.mode = 1;
    // handler holds the call handler and callback the reply target, matching the casts mode 1
    // uses.
    this.handler = result;
    this.callback = handler;
  }

  @Override
  public void error(String code, String message, Object error) {
    switch (mode) {
      // Passes itself so DispatchTask case 0 can reach the wrapped callback on the main thread.
      case 0 -> {
        ((Handler) handler).post(new DispatchTask(this, code, message, error, 0));
      }
      default -> {
        ByteBuffer b = ((MessageChannel) ((IncomingCallHandler) handler).channel).codec.encodeError(
            code,
            message,
            error);
        ((ReplyCallback) callback).reply(b);
      }
    }
  }

  @Override
  public void notImplemented() {
    switch (mode) {
      case 0 -> {
        ((Handler) handler).post(new OwnerTask(this, 25));
      }
      // Replies with null, with no encoded envelope, for an unhandled call.
      default -> ((ReplyCallback) callback).reply(null);
    }
  }

  @Override
  public void success(Object value) {
    switch (mode) {
      case 0 -> {
        ((Handler) handler).post(new ArgumentTask(14, this, value));

      }
      default -> {
        ByteBuffer b = ((MessageChannel) ((IncomingCallHandler) handler).channel).codec.encodeSuccess(value);
        ((ReplyCallback) callback).reply(b);
      }
    }
  }
}
