// Stand-in for Material3's shape lookup of a menu style: the shape its container is drawn in.
package helpers;

import app.ui.compose.PopupSpec;

public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static Object resolve(PopupSpec spec) {
        return spec.shape;
    }
}
