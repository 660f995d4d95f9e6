// Stand-in for a rounding helper under its R8 name: the nearest int.
package Pb;

public final class b_2 {
    private b_2() {
    }

    public static int T(float value) {
        return Math.round(value);
    }
}
