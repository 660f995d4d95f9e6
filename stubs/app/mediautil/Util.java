// Stand-in for media3's Util as the files name it: the device name and track type labels.
package app.mediautil;

import android.os.Build;

public final class Util {
    public static final String DEVICE_NAME = Build.DEVICE;

    public static String trackTypeName(int trackType) {
        return switch (trackType) {
            case 1 -> "audio";
            case 2 -> "video";
            case 3 -> "text";
            case 4 -> "image";
            default -> trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        };
    }
}
