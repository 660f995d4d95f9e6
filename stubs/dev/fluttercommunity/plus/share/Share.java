// Stand-in for the share_plus plugin's Share (a Flutter plugin, served by no Maven registry): the
// activity it is attached to, if any, and the application context.
package dev.fluttercommunity.plus.share;

import android.app.Activity;
import android.content.Context;

public class Share {
    public Activity activity;
    public Context context;

    public Share(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }
}
