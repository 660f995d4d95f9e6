// Stand-in for the Intercom SDK's NewConversationCardKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.home.ui.components;

import io.intercom.android.sdk.models.OpenMessengerResponse;
import kotlin.jvm.functions.Function0;
import runtime.Composer;
import runtime.ComposerImpl;

public final class NewConversationCardKt {
    public static Object b(OpenMessengerResponse.NewConversationData.HomeCard oHomeCard0, Function0 function01, int i2, Composer composer3, int i4) {
        return ComposerImpl.record(composer3, "NewConversationCardKt.b", oHomeCard0, function01, i2, i4);
    }
}
