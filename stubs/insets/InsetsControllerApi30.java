// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (see compat.SystemBarsCompat).
package insets;

import android.view.Window;

import compat.SystemBarsCompat;
import io.flutter.plugin.editing.l;

public final class InsetsControllerApi30 extends SystemBarsCompat {
    public InsetsControllerApi30(Window window, l viewHolder) {
        super(window, viewHolder);
    }
}
