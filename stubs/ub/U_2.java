// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under its R8 name: names
// (e) and descriptors of its elements, added one by one with k.
package ub;

import sb.g_2;
import sb.i_2;

public class U_2 extends g_2 {
    public final String[] e;
    private int added;

    public U_2(String serialName, i_2 kind, int elementsCount) {
        super(serialName, kind);
        e = new String[elementsCount];
    }

    /**
     * isOptional is ignored here, while kotlinx.serialization's descriptor records it.
     */
    public void k(String name, boolean isOptional) {
        e[added++] = name;
        addElement(name, new g_2(serialName + "." + name, kind), new java.util.ArrayList());
    }
}
