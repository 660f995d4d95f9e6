// Stand-in for Compose UI's DialogWrapper under this obfuscated name: a dialog whose layout (g)
// holds the dialog's composition.
package V1;

import android.app.Dialog;
import android.content.Context;

import platform.ComposeViewBase;

public class B_2 extends Dialog {
    public final ComposeViewBase g;

    public B_2(Context context) {
        super(context);
        g = new ComposeViewBase(context);
    }
}
