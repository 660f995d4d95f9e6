// Stand-in for CameraX's EncodeException.
package encoder;

public class EncodingException extends Exception {
    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
