// Stand-in for Compose UI's Dp equality (unit.DpValue.same is the same function): bitwise, so NaN,
// the unspecified Dp, equals itself.
package unit;

public final class Dp {
    private Dp() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
