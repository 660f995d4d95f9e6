// Stand-in for Material3's ModalBottomSheet dialog wrapper under this obfuscated name: a dialog
// whose layout (h) holds the sheet's composition.
package G0;

import android.app.Dialog;
import android.content.Context;

import platform.ComposeViewBase;

public class b3_2 extends Dialog {
    public final ComposeViewBase h;

    public b3_2(Context context) {
        super(context);
        h = new ComposeViewBase(context);
    }
}
