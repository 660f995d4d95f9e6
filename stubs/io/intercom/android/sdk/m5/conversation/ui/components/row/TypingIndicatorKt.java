// Stand-in for the Intercom SDK's TypingIndicatorKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import drawing.DrawScope;
import io.intercom.android.sdk.StubCalls;
import runtime.ReadableValue;

public final class TypingIndicatorKt {
    public static Object d(long l0, ReadableValue readableValue1, DrawScope drawScope2) {
        return StubCalls.record("TypingIndicatorKt.d", l0, readableValue1, drawScope2);
    }
}
