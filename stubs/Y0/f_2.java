// Stand-in for Compose UI's DragAndDropNode under R8's name: its owner view, its bounds in the root
// (left, top, right, bottom), and as a modifier node (node is itself) in a tree of such nodes, the
// child and the target that a drag session last entered.
package Y0;

import java.util.ArrayList;

public class f_2 implements u1.F0_2 {
    public v1.v_2 owner;
    public float left, top, right, bottom;
    public boolean isAttached = true;
    public final ArrayList<f_2> children = new ArrayList<>();
    public f_2 lastChild;
    public Object target;

    public f_2 getNode() {
        return this;
    }
}
