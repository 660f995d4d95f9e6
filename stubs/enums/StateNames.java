// Stand-in for the name lookup of CameraX's VideoEncoderSession state after R8 unboxed it to an int
// (value = ordinal + 1).
package enums;

public final class StateNames {
    private static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    private StateNames() {
    }

    public static String nameOf(int value) {
        return value >= 1 && value <= NAMES.length ? NAMES[value - 1] : "null";
    }
}
