// Stand-in for a Material3 composable under this obfuscated name: each function records its call on
// the composer (a composable draws nothing).
package G0;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;
import unit.Density;

public class Z3_2 {
    public static Object o(View view, Density density, Function0 onDismiss, Composer composer, int changed) {
        return ComposerImpl.record(composer, "Z3_2.o", view, density, onDismiss, changed);
    }

    public static Object f(w4_2 data, ChatContent modifier, Function3 content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "Z3_2.f", data, modifier, content, changed);
    }
}
