// Stand-in for media3's RtspMediaSource.RtspPlaybackException under this obfuscated name.
package C3;

import java.io.IOException;

public class y_2 extends IOException {
    public y_2(String message) {
        super(message);
    }

    public y_2(Throwable cause) {
        super(cause);
    }
}
