// Stand-in for Material's SideSheetBehavior as the files read it, through its R8 member names
// (j = viewDragHelper, i = state, setStateInternal, q = viewRef, b = startSettling). The served material 1.11.0 keeps those
// members private, so this stand-in holds them; it lays out no sheet.
package sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper j;
    public int i;
    public WeakReference<View> q;

    public void setStateInternal(int state) {
        i = state;
    }

    /** startSettling: with no drag helper to animate the sheet, it reaches the state at once. */
    public void b(View child, int state, boolean isReleasingView) {
        setStateInternal(state);
    }
}
