// Stand-in for androidx.lifecycle's view-tree owner lookups under their R8 name: the lifecycle
// owner (e) and the ViewModelStore owner (f) of a view.
package androidx.lifecycle;

import android.view.View;

public final class l0_2 {
    private l0_2() {
    }

    public static LifecycleOwner e(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner f(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
