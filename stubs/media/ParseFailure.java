// Stand-in for media3's ParserException under the name the files use.
package media;

import java.io.IOException;

public class ParseFailure extends IOException {
    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseFailure create(String message, Throwable cause) {
        return new ParseFailure(message, cause);
    }
}
