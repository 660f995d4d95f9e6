// Stand-in for the closed float range 0f..end that Compose's progress semantics take, which the
// Kotlin standard library keeps internal.
package bounds;

public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float endInclusive) {
        this.start = 0f;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }
}
