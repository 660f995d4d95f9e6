// Stand-in for an activity-compose back callback (BackHandler / PredictiveBackHandler) under this
// obfuscated name.
package f;

import androidx.activity.OnBackPressedCallback;

public class b_2 extends OnBackPressedCallback {
    public b_2(boolean enabled) {
        super(enabled);
    }

    /**
     * Empty here; activity-compose's callback runs the handler's back block.
     */
    @Override
    public void handleOnBackPressed() {
    }
}
