// Stand-in for Material3's shape tokens: corner shapes of growing radius, and a full one; the base
// corner size is read so the tokens initialize.
package tokens;

import shape.BasicShape;
import shape.CornerShape;

public final class ShapeTokens {
    public static final CornerShape TEXT_STYLE = new CornerShape(28);
    public static final CornerShape ICON_TINT = new CornerShape(4);
    public static final CornerShape SHAPE = new CornerShape(12);
    public static final CornerShape TYPOGRAPHY = new CornerShape(16);
    public static final CornerShape ELEVATION = new CornerShape(8);
    public static final CornerShape BORDER = new CornerShape(20);
    public static final CornerShape CONTENT_COLOR = new CornerShape(24);
    public static final CornerShape BACKGROUND = new CornerShape(2);
    public static final BasicShape SCALE = new CornerShape(0);
    public static final float base = 0f;

    private ShapeTokens() {
    }
}
