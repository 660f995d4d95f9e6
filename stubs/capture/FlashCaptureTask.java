// Stand-in for the CameraX capture pipeline step of this name: its state, read when a capture
// result arrives.
package capture;

public final class FlashCaptureTask {
    public static int state;
}
