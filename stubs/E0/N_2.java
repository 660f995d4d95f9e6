// Stand-in for Compose foundation's selection semantics keys under their R8 name (c: the handle
// info key).
package E0;

import semantics.SemanticsKey;

public final class N_2 {
    public static final SemanticsKey c = new SemanticsKey("SelectionHandleInfo");

    private N_2() {
    }
}
