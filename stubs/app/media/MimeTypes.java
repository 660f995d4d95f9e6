// Stand-in for media3's MimeTypes, which the build doesn't have: the top-level type of a MIME
// type and the track type it belongs to (1 audio, 2 video, 3 text, 4 image, -1 unknown).
package app.media;

public final class MimeTypes {
    private static String topLevelType(String mimeType) {
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        return slash < 0 ? null : mimeType.substring(0, slash);
    }

    public static boolean isImageType(String mimeType) {
        return "image".equals(topLevelType(mimeType));
    }

    public static int getTrackType(String mimeType) {
        String type = topLevelType(mimeType);
        if (type == null) {
            return -1;
        }
        return switch (type) {
            case "audio" -> 1;
            case "video" -> 2;
            case "text" -> 3;
            case "image" -> 4;
            // Subtitle types under application/ give -1 here, while media3 maps them to text.
            default -> -1;
        };
    }
}
