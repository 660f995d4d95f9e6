// Stand-in for Compose UI's MeasureScope (layout.LayoutScope and layout.MeasurementScope are the same class): layout() returns
// the size and placement block of a measured layout.
package layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import unit.LayoutDirection;

public class MeasureScope {
    public final LayoutDirection layoutDirection;
    public float density = 1f;

    public MeasureScope(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public Object[] layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new Object[]{width, height, placement};
    }
}
