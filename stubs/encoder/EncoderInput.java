// Stand-in for CameraX's encoder MediaCodec callback: its encoder, and whether the codec was reset.
package encoder;

public class EncoderInput {
    public final CodecEncoder encoder;
    public boolean codecReset;

    public EncoderInput(CodecEncoder encoder) {
        this.encoder = encoder;
    }
}
