// Stand-in for Material's SideSheetBehavior as the files read it, through its R8 member names
// (j = viewDragHelper, i = state, setStateInternal). The served material 1.11.0 keeps those
// members private, so this stand-in holds them; it lays out no sheet.
package sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper j;
    public int i;

    public void setStateInternal(int state) {
        i = state;
    }
}
