// Stand-in for the names CameraX logs for the recorder's video source states and the encoder states.
package common;

public final class StringUtils {
    public static String sourceStateName(int state) {
        switch (state) {
            case 1: return "ACTIVE_STREAMING";
            case 2: return "ACTIVE_NON_STREAMING";
            case 3: return "INACTIVE";
            default: return "null";
        }
    }

    public static String encoderStateName(Object state) {
        return String.valueOf(state);
    }
}
