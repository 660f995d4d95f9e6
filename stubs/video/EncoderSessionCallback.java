// Stand-in for CameraX's video encoder session callback under the name the files use.
package video;

public interface EncoderSessionCallback {
    void onConfigureFailed();
}
