// Stand-in for media3's MediaCodecAdapter.Factory.
package mediacodec;

import java.io.IOException;

import codecconfig.RequestBuilder;
import codecs.AsyncCodecAdapter;

public interface CodecAdapterFactory {
    AsyncCodecAdapter createCodec(RequestBuilder configuration) throws IOException;
}
