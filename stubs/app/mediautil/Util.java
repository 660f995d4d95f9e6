// Stand-in for media3's Util as the files name it: the track type labels.
package app.mediautil;

public final class Util {
    public static String trackTypeName(int trackType) {
        return switch (trackType) {
            case 1 -> "audio";
            case 2 -> "video";
            case 3 -> "text";
            case 4 -> "image";
            // Metadata, camera motion, none, unknown and default get "?" here, unlike media3's own
            // labels.
            default -> trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        };
    }
}
