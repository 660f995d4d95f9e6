// Stand-in for CameraX's Camera2CameraImpl state callback as its scheduled reopen sees it, which no
// registry serves under this name: the camera it reopens and whether it resumes actively.
package camera;

public final class ReopenTask {
    public final CameraImpl camera;
    public boolean activeResume;

    public ReopenTask(CameraImpl camera) {
        this.camera = camera;
    }

    public boolean shouldReopen() {
        return activeResume;
    }
}
