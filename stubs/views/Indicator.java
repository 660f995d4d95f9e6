// Stand-in for a library's indicator view, which no registry serves under this name: shown or
// gone.
package views;

import android.content.Context;
import android.view.View;

public class Indicator extends View {
    public Indicator(Context context) {
        super(context);
    }

    public void setShown(boolean shown) {
        setVisibility(shown ? VISIBLE : GONE);
    }
}
