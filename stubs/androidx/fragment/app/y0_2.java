// Stand-in for the fragment library's FragmentTransition under its R8 name: a is the platform
// transition implementation, and enterTransitionCallback reads a fragment's package-private
// enter-transition callback.
package androidx.fragment.app;

import androidx.core.app.SharedElementCallback;

public final class y0_2 {
    public static D0_2 a = new D0_2();

    private y0_2() {
    }

    public static SharedElementCallback enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
