// Stand-in for CameraX's InvalidConfigException (also as video's codec info raises it).
package codec;

public class EncoderConfigException extends Exception {
    public EncoderConfigException(String message) {
        super(message);
    }

    public EncoderConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
