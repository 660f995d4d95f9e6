// Stand-in for media3's ParserException under this obfuscated name: b (or create) makes one for
// malformed input.
package j3;

import java.io.IOException;

public class G_2 extends IOException {
    public G_2(String message) {
        super(message);
    }

    public G_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static G_2 b(String message, Throwable cause) {
        return new G_2(message, cause);
    }

    public static G_2 create(String message, Throwable cause) {
        return b(message, cause);
    }
}
