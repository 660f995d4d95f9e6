// Stand-in for a Compose animation content holder under this obfuscated name: a records its call on
// the composer.
package b0;

import runtime.Composer;
import runtime.ComposerImpl;

public class L_2 {
    public Object a(Composer composer, int changed) {
        return ComposerImpl.record(composer, "L_2.a", changed);
    }
}
