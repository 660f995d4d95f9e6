// Stand-in for CameraX's encoder MediaCodec callback: its encoder, and whether the codec was reset.
package encoder;

public class EncoderInput {
    public final ResetAnimationLambda encoder;
    public boolean codecReset;

    public EncoderInput(ResetAnimationLambda encoder) {
        this.encoder = encoder;
    }
}
