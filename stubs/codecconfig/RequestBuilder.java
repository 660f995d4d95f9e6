// Stand-in for media3's MediaCodecAdapter.Configuration: the codec, the format to configure,
// and the optional surface, crypto and loudness controller.
package codecconfig;

public class RequestBuilder {
    public final Object codecInfo;
    public final Object format;
    public final Object surface;
    public final Object crypto;
    public final Object loudness;

    public RequestBuilder(Object codecInfo, Object format, Object surface, Object crypto, Object loudness) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
        this.loudness = loudness;
    }
}
