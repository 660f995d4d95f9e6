// Stand-in for media3's WebVTT header check: the first line must start with "WEBVTT".
package webvtt;

import java.nio.charset.StandardCharsets;

import j3.G_2;
import media.ParsableBytes;

public final class WebvttHeader {
    public static void validate(ParsableBytes input) throws G_2 {
        int start = input.position;
        String line = input.readLine(StandardCharsets.UTF_8);
        if (line == null || !line.startsWith("WEBVTT")) {
            input.setPosition(start);
            throw new G_2("Expected WEBVTT. Got " + line);
        }
    }
}
