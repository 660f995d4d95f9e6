// Stand-in for the listener of a CameraX capture request, which no registry serves under this
// name.
package camera;

public interface CaptureListener {
    void notifyDone();
}
