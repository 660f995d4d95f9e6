// Stand-in for CameraX PreviewView's TextureViewImplementation under the name the files use: the
// surface request it serves, the future of its surface release and who to tell once the surface
// is free.
package app.textureview;

import androidx.camera.core.SurfaceRequest;

import app.concurrent.ResultFuture;
import app.preview.SurfaceNotInUseListener;

public class TexturePreview {
    public SurfaceNotInUseListener surfaceNotInUseListener;
    public ResultFuture surfaceReleaseFuture;
    public SurfaceRequest surfaceRequest;
}
