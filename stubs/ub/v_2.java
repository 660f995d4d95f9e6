// Stand-in for kotlinx.serialization's EnumDescriptor under its R8 name.
package ub;

import sb.j_2;

public class v_2 extends U_2 {
    public v_2(String serialName, int elementsCount) {
        super(serialName, j_2.h, elementsCount);
    }
}
