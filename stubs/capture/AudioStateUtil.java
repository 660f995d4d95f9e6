// Stand-in for the R8 helpers that CameraX's audio and encoder code call: a log message builder and
// the ordinal of an encoder state (R8-unboxed: value = ordinal + 1).
package capture;

public final class AudioStateUtil {
    public static StringBuilder startBuilder(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    public static int ordinalOf(int state) {
        return state - 1;
    }
}
