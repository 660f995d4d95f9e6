// Stand-in for Compose's AbstractComposeView under R8's name: a plain view, nothing composed.
package v1;

import android.content.Context;
import android.view.View;

public class a_2 extends View {
    public a_2(Context context) {
        super(context);
    }
}
