// Stand-in for CameraX PreviewView's TextureViewImplementation under the name the files use: the
// surface request it serves, the future of its surface release and who to tell once the surface
// is free.
package app.textureview;

import androidx.camera.core.SurfaceRequest;

import app.preview.SurfaceNotInUseListener;

import com.google.common.util.concurrent.ListenableFuture;

public class TexturePreview {
    public SurfaceNotInUseListener surfaceNotInUseListener;
    public ListenableFuture<Void> surfaceReleaseFuture;
    public SurfaceRequest surfaceRequest;
}
