// Stand-in for Compose's view-detach listener under R8's name (nothing is disposed here).
package A8;

import android.view.View;

public class q_2 implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
