// Stand-in for Material3's FadeInFadeOutState (the snackbar host's) under this obfuscated name: the
// current snackbar (a), the items shown or fading out, each under its snackbar's key (b), and the
// scope to invalidate when they change (c).
package G0;

import java.util.ArrayList;
import java.util.List;
import runtime.RecomposeScope;

public class i2_2 {
    public Object a;
    public final List<Item> b = new ArrayList<>();
    public RecomposeScope c;

    public static class Item {
        public final Object key;

        public Item(Object key) {
            this.key = key;
        }
    }
}
