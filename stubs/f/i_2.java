// Stand-in for an activity-compose back callback (BackHandler / PredictiveBackHandler) under this
// obfuscated name.
package f;

import androidx.activity.OnBackPressedCallback;

public class i_2 extends OnBackPressedCallback {
    public i_2(boolean enabled) {
        super(enabled);
    }

    /**
     * Empty here; activity-compose's callback runs the handler's back block.
     */
    @Override
    public void handleOnBackPressed() {
    }
}
