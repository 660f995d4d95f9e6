// Stand-in for androidx.core's WindowCompat under the name the files use.
package results;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class ResultKt {
    private ResultKt() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
