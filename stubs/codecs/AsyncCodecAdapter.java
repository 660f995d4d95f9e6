// Stand-in for media3's AsynchronousMediaCodecAdapter: configures the codec with its callback
// running on the callback thread, and releases codec and threads together.
package codecs;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import loudness.LoudnessHandle;
import mediacodec.CodecCallback;

public class AsyncCodecAdapter implements app.codec.CodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread queueingThread;
    public final CodecCallback callback;
    public final LoudnessHandle loudness;
    public boolean configured;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread queueingThread, CodecCallback callback, LoudnessHandle loudness) {
        this.codec = codec;
        this.queueingThread = queueingThread;
        this.callback = callback;
        this.loudness = loudness;
    }

    public static void configure(AsyncCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.callback.thread.start();
        adapter.codec.setCallback(adapter.callback, new Handler(adapter.callback.thread.getLooper()));
        adapter.codec.configure(format, surface, crypto, flags);
        // Unlike media3's adapter, which calls codec.start() after starting its queueing thread,
        // this stub only marks the adapter configured and never starts the codec.
        adapter.queueingThread.start();
        adapter.configured = true;
    }

    public void release() {
        codec.release();
        callback.thread.quit();
        queueingThread.quit();
    }
}
