// Stand-in for the Intercom SDK's HelpCenterCollectionsScreenKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.helpcenter.ui;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import java.util.List;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;

public final class HelpCenterCollectionsScreenKt {
    public static Object a(HelpCenterViewModel helpCenterViewModel0, List list1, Function1 function12, Function1 function13, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "HelpCenterCollectionsScreenKt.a", helpCenterViewModel0, list1, function12, function13, i4, i6);
    }
}
