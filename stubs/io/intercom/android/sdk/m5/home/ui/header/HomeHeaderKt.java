// Stand-in for the Intercom SDK's HomeHeaderKt: each function records its call (a composable draws
// nothing).
package io.intercom.android.sdk.m5.home.ui.header;

import runtime.MutableValue;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import kotlin.jvm.functions.Function0;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class HomeHeaderKt {
    public static Object c(ChatContent chatContent0, HomeUiState.Error.ErrorHeader hErrorHeader1, Function0 function02, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "HomeHeaderKt.c", chatContent0, hErrorHeader1, function02, i3, i4, i6);
    }

    public static Object g(MutableValue state, Boolean visible) {
        return io.intercom.android.sdk.StubCalls.record("HomeHeaderKt.g", state, visible);
    }

    public static Object e(MutableValue state, Boolean visible) {
        return io.intercom.android.sdk.StubCalls.record("HomeHeaderKt.e", state, visible);
    }
}
