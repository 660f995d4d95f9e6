// Stand-in for media3's synchronous MediaCodec adapter path: the named codec configured and
// started on the caller's thread.
package app.codecs;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import app.codec.AdapterFactory;
import app.codec.CodecAdapter;

import codecconfig.RequestBuilder;

import java.io.IOException;

import mediacodec.CodecDescriptor;

public class DefaultAdapterFactory implements AdapterFactory {
    public final int kind;

    public DefaultAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public CodecAdapter createAdapter(RequestBuilder configuration) throws IOException {
        MediaCodec codec = MediaCodec.createByCodecName(((CodecDescriptor) configuration.codecInfo).name);
        // Flags stay 0 and a failure leaves the codec unreleased; media3 passes configured flags
        // and releases it.
        codec.configure((MediaFormat) configuration.format, (Surface) configuration.surface, (MediaCrypto) configuration.crypto, 0);
        codec.start();
        return new SyncAdapter(codec);
    }

    public static final class SyncAdapter implements CodecAdapter {
        public final MediaCodec codec;

        SyncAdapter(MediaCodec codec) {
            this.codec = codec;
        }
    }
}
