// Stand-in for Compose UI's ViewFactoryHolder under R8's name (an AndroidViewHolder).
package U1;

import android.content.Context;

public class u_2 extends k_2 {
    public u_2(Context context) {
        super(context);
    }
}
