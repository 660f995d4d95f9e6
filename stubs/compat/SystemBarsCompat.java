// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl, the base of its per-API
// controllers: it hands the bar appearance to the real WindowInsetsControllerCompat.
package compat;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import io.flutter.plugin.editing.l;

public abstract class SystemBarsCompat {
    private final WindowInsetsControllerCompat controller;

    protected SystemBarsCompat(Window window, l viewHolder) {
        controller = new WindowInsetsControllerCompat(window, (View) viewHolder.a);
    }

    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }

    /** A Rect from a packed offset and a packed size (float bits, x/width high and y/height low), which R8 merged into this class. */
    public static geometry.Bounds boundsOf(long offset, long size) {
        return m1.d_2.a(offset, size);
    }
}
