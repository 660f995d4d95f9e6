// Stand-in for the Intercom SDK's TrackLastReceivedPartsUseCase: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.conversation.usecase;

import io.intercom.android.sdk.StubCalls;

public final class TrackLastReceivedPartsUseCase {
    public static Object a() {
        return StubCalls.record("TrackLastReceivedPartsUseCase.a");
    }
}
