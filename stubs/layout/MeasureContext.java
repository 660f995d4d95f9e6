// Stand-in for Compose UI's Measurable (measure.MeasureContext, its IntrinsicMeasurable, is the same
// class): a child of a preferred size that measures to that size clamped into the constraints.
package layout;

import unit.BoundsMath;

public class MeasureContext {
    public final int width;
    public final int height;
    public final Object parentData;
    public long measuredWith;

    public MeasureContext(int width, int height, Object parentData) {
        this.width = width;
        this.height = height;
        this.parentData = parentData;
    }

    public Placeable measure(long constraints) {
        measuredWith = constraints;
        return new Placeable(BoundsMath.constrainWidth(width, constraints), BoundsMath.constrainHeight(height, constraints), parentData);
    }

    /**
     * The height is ignored here, while a Compose measurable may size by it.
     */
    public int minIntrinsicWidth(Integer height) {
        return width;
    }

    public int maxIntrinsicWidth(Integer height) {
        return width;
    }

    public int minIntrinsicHeight(Integer width) {
        return height;
    }

    public int maxIntrinsicHeight(Integer width) {
        return height;
    }
}
