// Stand-in for the dialog layout's outline provider: the view's bounds with alpha 0, so the
// elevation casts no shadow of its own.
package app.ui.compose;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class DialogOutline extends ViewOutlineProvider {
    public DialogOutline(int kind) {
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0f);
    }
}
