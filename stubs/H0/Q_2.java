// Stand-in for Material3's tooltip popup under this obfuscated name: records its call on the
// composer (a composable draws nothing).
package H0;

import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableValue;

public class Q_2 {
    public static Object f(G0.S5_2 state, MutableValue shown, ComposeState content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "Q_2.f", state, shown, content, changed);
    }
}
