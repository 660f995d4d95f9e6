// Stand-in for the ordinal lookup of an enum that R8 unboxed to an int (value = ordinal + 1,
// 0 = null), and of an enum state kept as an object.
package capture;

public final class EnumValues {
    private EnumValues() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static int ordinal(Object state) {
        return state == null ? -1 : ((Enum<?>) state).ordinal();
    }
}
