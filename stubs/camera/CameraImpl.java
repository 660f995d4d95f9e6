// Stand-in for CameraX's Camera2CameraImpl, which no registry serves under this name; no camera
// opens behind it: it keeps its state and how it was last asked to open the device.
package camera;

public final class CameraImpl {
    public static final int OPENING = 3;

    public int state;
    public boolean forcedOpen;
    public boolean fromScheduledReopen;

    public void reopenLater(boolean fromScheduledReopen) {
        open(true, fromScheduledReopen);
    }

    public void reopenNow(boolean fromScheduledReopen) {
        open(false, fromScheduledReopen);
    }

    private void open(boolean forced, boolean fromScheduledReopen) {
        this.forcedOpen = forced;
        this.fromScheduledReopen = fromScheduledReopen;
        this.state = OPENING;
    }
}
