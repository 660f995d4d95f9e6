// Stand-in for CameraX's InvalidConfigException.
package codec;

public class EncoderConfigException extends Exception {
    public EncoderConfigException(String message) {
        super(message);
    }
}
