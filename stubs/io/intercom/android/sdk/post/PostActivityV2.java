// Stand-in for the Intercom SDK's PostActivityV2: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.post;

import io.intercom.android.sdk.StubCalls;

public final class PostActivityV2 {
    public static Object w() {
        return StubCalls.record("PostActivityV2.w");
    }
}
