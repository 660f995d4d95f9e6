// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35 (see compat.SystemBarsCompat).
package insets;

import android.view.Window;

import compat.SystemBarsCompat;
import io.flutter.plugin.editing.l;

public final class InsetsControllerApi35 extends SystemBarsCompat {
    public InsetsControllerApi35(Window window, l viewHolder) {
        super(window, viewHolder);
    }
}
