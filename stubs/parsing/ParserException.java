// Stand-in for media3's ParserException.
package parsing;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
