// Stand-in for Compose UI's AndroidViewHolder under R8's name: the view it holds and whether it is
// being drawn by its layout node (x).
package U1;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public boolean x;
    public View view;

    public k_2(Context context) {
        super(context);
    }

    public View getView() {
        return view;
    }
}
