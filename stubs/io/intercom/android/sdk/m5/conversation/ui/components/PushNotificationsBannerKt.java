// Stand-in for the Intercom SDK's PushNotificationsBannerKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.conversation.ui.components;

import kotlin.jvm.functions.Function0;
import runtime.Composer;
import runtime.ComposerImpl;

public final class PushNotificationsBannerKt {
    public static Object b(Function0 function00, Function0 function01, int i2, Composer composer3, int i4) {
        return ComposerImpl.record(composer3, "PushNotificationsBannerKt.b", function00, function01, i2, i4);
    }
}
