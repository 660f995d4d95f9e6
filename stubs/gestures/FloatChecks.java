// Stand-in for Compose foundation's near-zero check on scroll deltas.
package gestures;

public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5f;
    }
}
