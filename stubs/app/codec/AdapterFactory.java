// Stand-in for media3's MediaCodecAdapter.Factory as the files name it.
package app.codec;

import codecconfig.RequestBuilder;

import java.io.IOException;

public interface AdapterFactory {
    CodecAdapter createAdapter(RequestBuilder configuration) throws IOException;
}
