// Stand-in for Compose's AbstractComposeView under R8's name: a plain view whose Content composes
// the content it was given.
package v1;

import android.content.Context;
import android.view.View;

public class a_2 extends View {
    public kotlin.jvm.functions.Function2 content;

    public void Content(runtime.Composer composer, int changed) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }

    public a_2(Context context) {
        super(context);
    }
}
