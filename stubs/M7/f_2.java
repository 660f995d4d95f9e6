// Stand-in for an outside composable under this obfuscated name: F records its call on the composer
// (a composable draws nothing).
package M7;

import app.compose.lambda.HostContent;
import runtime.Composer;
import runtime.ComposerImpl;

public class f_2 {
    public static Object F(HostContent content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "f_2.F", content, changed);
    }
}
