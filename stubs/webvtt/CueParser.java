// Stand-in for media3's WebVTT cue parser: the timing line ("start --> end settings"), timestamps
// as [hh:]mm:ss.ttt, and the cue text up to the next blank line. A style applies to the whole cue
// when its selector names no tag, class or voice and no other id. For a WebVTT-in-MP4 sample: the
// cue settings line (line, position and size as percentages, align) and the cue text with its tags
// dropped and its character references decoded; styles and voice spans are not kept there.
package webvtt;

import android.text.Layout;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.ParsableBytes;

public final class CueParser {
    public static final Pattern HEADER_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    public static CueInfo parseCue(String id, Matcher timing, ParsableBytes input, List styles) {
        long startUs;
        long endUs;
        try {
            startUs = timestampUs(timing.group(1));
            endUs = timestampUs(timing.group(2));
        } catch (NumberFormatException e) {
            util.Diagnostics.warn("WebvttCueParser", "Skipping cue with bad header: " + timing.group());
            return null;
        }
        StringBuilder text = new StringBuilder();
        String line = input.readLine(StandardCharsets.UTF_8);
        while (line != null && !line.isEmpty()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.trim());
            line = input.readLine(StandardCharsets.UTF_8);
        }
        List<CssStyle> applied = new ArrayList<>();
        for (Object item : styles) {
            CssStyle style = (CssStyle) item;
            if (style.targetTag.isEmpty() && style.targetClasses.isEmpty() && style.targetVoice.isEmpty()
                    && (style.targetId.isEmpty() || style.targetId.equals(id))) {
                applied.add(style);
            }
        }
        String settings = timing.group(3) == null ? "" : timing.group(3).trim();
        return new CueInfo(id, startUs, endUs, settings, text.toString(), applied);
    }

    static long timestampUs(String timestamp) {
        String[] parts = timestamp.split("\\.", 2);
        long seconds = 0;
        for (String part : parts[0].split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        long millis = parts.length > 1 ? Long.parseLong(parts[1]) : 0;
        return (seconds * 1000 + millis) * 1000;
    }

    public static void parseCueSettings(String settings, CueInfoBuilder builder) {
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String value = setting.substring(colon + 1);
            switch (setting.substring(0, colon)) {
                case "line":
                    // Only a percentage is read here; media3 also takes a line number such as
                    // "line:3" and a trailing anchor.
                    builder.line = percent(value, builder.line);
                    break;
                case "position":
                    int comma = value.indexOf(',');
                    // The anchor after the comma is dropped here; media3 keeps it as the position
                    // anchor.
                    builder.position = percent(comma < 0 ? value : value.substring(0, comma), builder.position);
                    break;
                case "size":
                    builder.size = percent(value, builder.size);
                    break;
                case "align":
                    builder.textAlignment = value.equals("start") || value.equals("left") ? Layout.Alignment.ALIGN_NORMAL
                            : value.equals("end") || value.equals("right") ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
                    break;
                default:
                    break;
            }
        }
    }

    private static float percent(String value, float unchanged) {
        if (!value.endsWith("%")) {
            return unchanged;
        }
        try {
            return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
        } catch (NumberFormatException e) {
            return unchanged;
        }
    }

    public static CharSequence parseCueText(String id, String text, List<?> styles) {
        return text.replaceAll("<[^>]*>", "")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", " ").replace("&amp;", "&");
    }
}
