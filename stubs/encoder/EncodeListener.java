// Stand-in for CameraX's EncoderCallback: told when encoding starts and when it fails.
package encoder;

public interface EncodeListener {
    void onEncodeStart();

    void onEncodeError(EncodingException e);
}
