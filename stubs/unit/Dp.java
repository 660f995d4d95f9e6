// Stand-in for Compose UI's Dp value class boxed, and its equality (unit.DpValue.same is the same
// function): bitwise, so NaN, the unspecified Dp, equals itself.
package unit;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
