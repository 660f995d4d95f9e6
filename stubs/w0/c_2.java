// Stand-in for Compose foundation's TextContextMenuData under this obfuscated name: the menu's
// components.
package w0;

import java.util.List;

public class c_2 {
    public final List<Object> components;

    public c_2(List<Object> components) {
        this.components = components;
    }
}
