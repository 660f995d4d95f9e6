// Stand-in for Firebase Auth's helper that ends the activity that waited for a result.
package hooks;

import android.app.Activity;
import android.content.Context;

public final class ContextHooks {
    public static void afterResult(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
