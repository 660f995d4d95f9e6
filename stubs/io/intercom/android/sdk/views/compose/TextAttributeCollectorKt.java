// Stand-in for the Intercom SDK's TextAttributeCollectorKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.views.compose;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.models.CountryAreaCode;
import runtime.Composer;
import runtime.ComposerImpl;

public class TextAttributeCollectorKt {
    public static Object c(AttributeData data, CountryAreaCode code) {
        return io.intercom.android.sdk.StubCalls.record("TextAttributeCollectorKt.c", data, code);
    }
}
