// Stand-in for media3's ColorParser.parseCssColor: #rgb, #rrggbb, #rrggbbaa, rgb(r,g,b),
// rgba(r,g,b,a) and the basic named colours, as ARGB.
package util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Colors {
    private static final Map<String, Integer> NAMED = new HashMap<>();

    static {
        // Only these basic names are listed, unlike media3's full CSS colour table.
        String[] names = {"black", "white", "red", "lime", "green", "blue", "yellow", "cyan", "aqua", "magenta", "fuchsia", "gray", "grey", "silver", "maroon", "olive", "navy", "purple", "teal", "transparent"};
        int[] values = {0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFF00FF00, 0xFF008000, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFF00FFFF, 0xFFFF00FF, 0xFFFF00FF, 0xFF808080, 0xFF808080, 0xFFC0C0C0, 0xFF800000, 0xFF808000, 0xFF000080, 0xFF800080, 0xFF008080, 0x00000000};
        for (int i = 0; i < names.length; i++) {
            NAMED.put(names[i], values[i]);
        }
    }

    /**
     * css is ignored: rgba alpha is always read as a 0-1 fraction, whereas media3 reads a 0-255
     * integer when css is false.
     */
    public static int parseCss(String value, boolean css) {
        String color = value.replace(" ", "").toLowerCase(Locale.ROOT);
        if (color.startsWith("#")) {
            String hex = color.substring(1);
            if (hex.length() == 3) {
                hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
            }
            if (hex.length() == 6) {
                return 0xFF000000 | Integer.parseInt(hex, 16);
            }
            if (hex.length() == 8) {
                long rgba = Long.parseLong(hex, 16);
                return (int) (((rgba & 0xFF) << 24) | (rgba >>> 8));
            }
        } else if (color.startsWith("rgb(") || color.startsWith("rgba(")) {
            String[] parts = color.substring(color.indexOf('(') + 1, color.length() - 1).split(",");
            int alpha = parts.length == 4 ? Math.round(Float.parseFloat(parts[3]) * 255) : 255;
            return alpha << 24 | Integer.parseInt(parts[0]) << 16 | Integer.parseInt(parts[1]) << 8 | Integer.parseInt(parts[2]);
        } else if (NAMED.containsKey(color)) {
            return NAMED.get(color);
        }
        throw new IllegalArgumentException("Invalid color: " + value);
    }
}
