// Stand-in for a Material3 composition-locals holder: its local is read so the holder is
// initialized before a default is returned.
package app.ui.compose;

public final class OverlayLocals {
    public static final runtime.StaticLocal local = new runtime.StaticLocal(() -> null);
}
