// Stand-in for androidx.core's SoftwareKeyboardControllerCompat, which R8 moved under this name:
// the view whose window it controls.
package io.flutter.plugin.editing;

import android.view.View;

public final class l {
    public final View view;

    public l(View view) {
        this.view = view;
    }
}
