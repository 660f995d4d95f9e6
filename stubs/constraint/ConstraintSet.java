// Stand-in for Compose foundation's staggered-grid scroll position: per-lane indices and offsets.
package constraint;

public class ConstraintSet {
    public final Object startValues;
    public final Object endValues;

    public ConstraintSet(Object startValues, Object endValues) {
        this.startValues = startValues;
        this.endValues = endValues;
    }
}
