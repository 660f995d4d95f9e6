// Stand-in for the Intercom SDK's AudioPermissionHandlerKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.conversation.utils.audio;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableValue;

public class AudioPermissionHandlerKt {
    public static Object d(Function0 onGranted, MutableValue state) {
        return io.intercom.android.sdk.StubCalls.record("AudioPermissionHandlerKt.d", onGranted, state);
    }

    public static Object a(Context context, MutableValue state) {
        return io.intercom.android.sdk.StubCalls.record("AudioPermissionHandlerKt.a", context, state);
    }
}
