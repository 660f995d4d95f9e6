// Stand-in for CameraX PreviewView's listener told when the surface is no longer in use.
package app.preview;

public interface SurfaceNotInUseListener {
    void onSurfaceNotInUse();
}
