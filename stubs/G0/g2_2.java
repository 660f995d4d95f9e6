// Stand-in for Material3's exposed-dropdown layout listener under this obfuscated name: it watches
// view b's global layout while attached (a) and calls back on each layout.
package G0;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public class g2_2 implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public boolean a;
    public final View b;
    public final Function0 onLayout;

    public g2_2(View view, Function0 onLayout) {
        this.b = view;
        this.onLayout = onLayout;
        view.addOnAttachStateChangeListener(this);
        if (view.isAttachedToWindow()) {
            onViewAttachedToWindow(view);
        }
    }

    @Override
    public void onGlobalLayout() {
        onLayout.invoke();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (!a) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            a = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (a) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            a = false;
        }
    }
}
