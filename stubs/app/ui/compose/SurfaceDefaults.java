// Stand-in for Material3's default shapes (a type only).
package app.ui.compose;

public final class SurfaceDefaults {
    public static final SurfaceDefaults DEFAULT = new SurfaceDefaults();
}
