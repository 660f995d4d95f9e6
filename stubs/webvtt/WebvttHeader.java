// Stand-in for media3's WebVTT header check: the first line must start with "WEBVTT".
package webvtt;

import java.nio.charset.StandardCharsets;

import parsing.ParserException;
import util.ByteCursor;

public final class WebvttHeader {
    public static void validate(ByteCursor input) throws ParserException {
        int start = input.position;
        String line = input.readLine(StandardCharsets.UTF_8);
        if (line == null || !line.startsWith("WEBVTT")) {
            input.setPosition(start);
            throw new ParserException("Expected WEBVTT. Got " + line);
        }
    }
}
