// Stand-in for a media3 list holder under this obfuscated name: b is the list.
package G3;

import java.util.List;

public class m0_2 {
    public final List b;

    public m0_2(List b) {
        this.b = b;
    }
}
