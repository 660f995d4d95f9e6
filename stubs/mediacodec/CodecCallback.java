// Stand-in for media3's AsynchronousMediaCodecCallback: the codec's callbacks, run on the given
// thread once the adapter is configured.
package mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;

public class CodecCallback extends MediaCodec.Callback {
    public final MediaCodec codec;
    public final HandlerThread thread;

    public CodecCallback(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    /**
     * These callbacks discard what the codec reports in this stub, while media3's callback queues
     * buffers, formats and errors.
     */
    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    }
}
