// Stand-in for Compose's accessibility delegate under R8's name, as a scroll update reads it: the
// view (a), the semantics nodes by id (k()), the accessibility-focused and hovered ids (k, l_2)
// with their node infos (m, n), the scroll ranges sent per id (p, q), and the layout nodes whose
// semantics changed (n(node)).
package v1;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class B_2 {
    public final View a;
    public int k = Integer.MIN_VALUE;
    public int l_2 = Integer.MIN_VALUE;
    public NodeInfo m;
    public NodeInfo n;
    public final IntMap p = new IntMap();
    public final IntMap q = new IntMap();
    public final IntMap nodes = new IntMap();
    public final List<Object> changedNodes = new ArrayList<>();

    public B_2(View view) {
        this.a = view;
    }

    public int r(int id) {
        return id;
    }

    public IntMap k() {
        return nodes;
    }

    public Rect b(C1.p_2 entry) {
        int[] location = new int[2];
        a.getLocationOnScreen(location);
        Rect bounds = new Rect(entry.b);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    public void n(Object layoutNode) {
        changedNodes.add(layoutNode);
    }

    public static class NodeInfo {
        public final AccessibilityNodeInfo a;

        public NodeInfo(AccessibilityNodeInfo info) {
            this.a = info;
        }
    }

    public static class IntMap {
        private final Map<Integer, Object> values = new HashMap<>();

        public Object b(int key) {
            return values.get(key);
        }

        public void h(int key, Object value) {
            values.put(key, value);
        }
    }
}
