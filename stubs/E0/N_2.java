// Stand-in for Compose foundation's selection semantics keys under their R8 name (c: the handle
// info key).
package E0;

import semantics.PropertyKey;

public final class N_2 {
    public static final PropertyKey c = new PropertyKey("SelectionHandleInfo");

    private N_2() {
    }
}
