// Stand-in for customview's PoolingContainer helper under R8's name: the listeners held for a
// view (q(view).a).
package a;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Map<View, Holder> HOLDERS = new WeakHashMap<>();

    public static synchronized Holder q(View view) {
        return HOLDERS.computeIfAbsent(view, v -> new Holder());
    }

    public static final class Holder {
        public final ArrayList<Object> a = new ArrayList<>();
    }
}
