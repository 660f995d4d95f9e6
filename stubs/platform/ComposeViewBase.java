// Stand-in for Compose UI's AbstractComposeView: a view whose composition can be disposed.
package platform;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeViewBase extends FrameLayout {
    public boolean disposed;

    public ComposeViewBase(Context context) {
        super(context);
    }

    public void disposeComposition() {
        disposed = true;
    }
}
