// Stand-in for Play services' InstantApps as the files name it: whether this app runs as an
// instant app.
package app.instant;

import android.content.Context;
import android.os.Build;

public final class DecoderKind {
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
