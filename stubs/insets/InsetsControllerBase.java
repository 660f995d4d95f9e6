// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (see compat.SystemBarsCompat).
package insets;

import android.view.Window;

import compat.SystemBarsCompat;
import io.flutter.plugin.editing.l;

public final class InsetsControllerBase extends SystemBarsCompat {
    public InsetsControllerBase(Window window, l viewHolder) {
        super(window, viewHolder);
    }
}
