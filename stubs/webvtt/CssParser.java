// Stand-in for media3's WebVTT CSS parser helpers: the reusable builder and cursor, and the
// tokenizer that splits a style block into identifiers and one-character symbols, skipping
// whitespace and comments.
package webvtt;

import java.util.regex.Pattern;

import media.ParsableBytes;

public class CssParser {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final StringBuilder builder = new StringBuilder();
    public final ParsableBytes input = new ParsableBytes();

    public static void skipWhitespace(ParsableBytes input) {
        while (input.bytesLeft() > 0) {
            char c = (char) input.data[input.position];
            if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f') {
                input.position++;
            } else if (c == '/' && input.bytesLeft() >= 2 && input.data[input.position + 1] == '*') {
                int end = input.position + 2;
                while (end + 1 < input.limit && !(input.data[end] == '*' && input.data[end + 1] == '/')) {
                    end++;
                }
                input.position = Math.min(end + 2, input.limit);
            } else {
                return;
            }
        }
    }

    /** The next identifier or symbol, or null at the end of the input. */
    public static String nextToken(ParsableBytes input, StringBuilder builder) {
        skipWhitespace(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = identifier(input, builder);
        if (!identifier.isEmpty()) {
            return identifier;
        }
        return String.valueOf((char) input.data[input.position++]);
    }

    public static String identifier(ParsableBytes input, StringBuilder builder) {
        builder.setLength(0);
        while (input.bytesLeft() > 0) {
            char c = (char) input.data[input.position];
            if (!Character.isLetterOrDigit(c) && c != '#' && c != '-' && c != '.' && c != '_') {
                break;
            }
            builder.append(c);
            input.position++;
        }
        return builder.toString();
    }
}
