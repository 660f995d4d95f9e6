// Stand-in for Compose UI's AbstractComposeView (v1.a_2 in the R8-named files points here): a view
// whose composition can be disposed, and whose Content composes the content it was given.
package platform;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeViewBase extends FrameLayout {
    public boolean disposed;
    public Function2 content;

    public ComposeViewBase(Context context) {
        super(context);
    }

    public void Content(Composer composer, int changed) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }

    /**
     * Only sets the flag, unlike Compose UI, which disposes the view's composition.
     */
    public void disposeComposition() {
        disposed = true;
    }
}
