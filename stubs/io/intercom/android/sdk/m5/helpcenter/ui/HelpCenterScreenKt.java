// Stand-in for the Intercom SDK's HelpCenterScreenKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.helpcenter.ui;

import android.content.Context;
import io.intercom.android.sdk.StubCalls;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import java.util.List;
import kotlin.jvm.functions.Function0;
import navigation.GraphBuilder;
import navigation.HostController;
import runtime.Composer;
import runtime.ComposerImpl;

public final class HelpCenterScreenKt {
    public static Object a(HelpCenterViewModel helpCenterViewModel0, List list1, Function0 function02, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "HelpCenterScreenKt.a", helpCenterViewModel0, list1, function02, i3, i4, i6);
    }

    public static Object c(HelpCenterViewModel helpCenterViewModel0, List list1, HostController hostController2, Context context3, GraphBuilder graphBuilder4) {
        return StubCalls.record("HelpCenterScreenKt.c", helpCenterViewModel0, list1, hostController2, context3, graphBuilder4);
    }
}
