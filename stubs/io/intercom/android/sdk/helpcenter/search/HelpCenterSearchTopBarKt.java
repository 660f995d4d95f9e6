// Stand-in for the Intercom SDK's HelpCenterSearchTopBarKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.helpcenter.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;

public class HelpCenterSearchTopBarKt {
    public static Object a(Function0 onBack, Function1 onSearch, Function1 onChange, int flags, Composer composer, int changed) {
        return ComposerImpl.record(composer, "HelpCenterSearchTopBarKt.a", onBack, onSearch, onChange, flags, changed);
    }
}
