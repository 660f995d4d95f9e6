// Stand-in for CameraX's ProcessCameraProvider under the name the files use.
package app.cameraprovider;

public class CameraProviderHandle {
}
