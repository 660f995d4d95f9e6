// Stand-in for Compose UI's DialogLayout under R8's name: a composed view holding the dialog's
// content.
package V1;

import android.content.Context;

import platform.ComposeViewBase;

public class y_2 extends ComposeViewBase {
    public y_2(Context context) {
        super(context);
    }
}
