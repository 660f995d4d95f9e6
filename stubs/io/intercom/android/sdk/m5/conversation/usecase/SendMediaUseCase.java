// Stand-in for the Intercom SDK's SendMediaUseCase: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.conversation.usecase;

import io.intercom.android.sdk.StubCalls;

public final class SendMediaUseCase {
    public static Object a() {
        return StubCalls.record("SendMediaUseCase.a");
    }
}
