// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26 (see compat.SystemBarsCompat).
package insets;

import android.view.Window;

import compat.SystemBarsCompat;
import io.flutter.plugin.editing.l;

public final class InsetsControllerApi26 extends SystemBarsCompat {
    public InsetsControllerApi26(Window window, l viewHolder) {
        super(window, viewHolder);
    }
}
