package com.ixrevan.sns.internal.core.common;

import android.app.Activity;

/**
 * Actions on the activity that shows the SDK.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * What a confirmed dialog does when its caller gave no action: closes the screen.
     */
    public static void performDefaultAction(Activity activity) {
        // Finishes the whole activity, with every screen it shows.
        activity.finish();
    }
}
