// Stand-in for Coil's loading image state under the name the files use.
package imageloading;

import painter.DrawablePainter;

public class LoadingState {
    public final DrawablePainter painter;

    public LoadingState(DrawablePainter painter) {
        this.painter = painter;
    }
}
