// Stand-in for R8's unboxed-enum helper under this obfuscated name: o gives the ordinal of an enum
// held as an int (ordinal + 1; 0 is null).
package y;

public final class y_2 {
    private y_2() {
    }

    public static int o(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
