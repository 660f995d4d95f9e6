/*
 * Thin static wrappers around newer Android text and broadcast APIs, so callers reach them through
 * one class. Apart from noOp, each method hands its arguments straight to the matching platform
 * call.
 */
package textinput;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class ApiCompat {

    public static BroadcastOptions enableIdentityShare(final BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static GraphemeClusterSegmentFinder createSegmentFinder(CharSequence text,
            TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    /**
     * Unchecked cast that throws ClassCastException if the object is not a SegmentFinder.
     */
    public static SegmentFinder castSegmentFinder(Object segmentFinder) {
        return (SegmentFinder) segmentFinder;
    }

    /**
     * Passes null as the receiver permission, so no permission is required of receivers, along
     * with the given options bundle.
     */
    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }

    public static void noOp() {}
}
