// Stand-in for CameraX EncoderImpl's MediaCodecCallback as it reaches its encoder.
package encoder;

public class EncoderCallbackHost {
    public final CodecEncoder encoder;

    public EncoderCallbackHost(CodecEncoder encoder) {
        this.encoder = encoder;
    }
}
