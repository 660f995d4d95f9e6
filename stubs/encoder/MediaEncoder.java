// Stand-in for CameraX's encoder under the name the files use: its executor and the last error
// it was told of.
package encoder;

import java.util.concurrent.Executor;

public class MediaEncoder {
    public final Executor executor;
    public int errorCode = -1;
    public String errorMessage;
    public Throwable errorCause;

    public MediaEncoder(Executor executor) {
        this.executor = executor;
    }

    public void notifyError(int code, String message, Throwable cause) {
        errorCode = code;
        errorMessage = message;
        errorCause = cause;
    }
}
