// Stand-in for a Material3 content holder under this obfuscated name: Content records its call on
// the composer.
package G0;

import runtime.Composer;
import runtime.ComposerImpl;

public class V2_2 {
    public Object Content(Composer composer, int changed) {
        return ComposerImpl.record(composer, "V2_2.Content", changed);
    }
}
