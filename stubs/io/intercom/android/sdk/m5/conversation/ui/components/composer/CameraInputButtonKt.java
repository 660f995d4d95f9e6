// Stand-in for the Intercom SDK's CameraInputButtonKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.conversation.ui.components.composer;

import android.content.Context;
import io.intercom.android.sdk.StubCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import results.PickResult;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableValue;

public final class CameraInputButtonKt {
    public static Object a(ChatContent chatContent0, CameraInputType cameraInputType1, Function1 function12, Function0 function03, Function0 function04, Function2 function25, int i6, int i7, Composer composer8, int i9) {
        return ComposerImpl.record(composer8, "CameraInputButtonKt.a", chatContent0, cameraInputType1, function12, function03, function04, function25, i6, i7, i9);
    }

    public static Object g(Function1 function10, Context context1, String string2, MutableValue mutableValue3, PickResult pickResult4) {
        return StubCalls.record("CameraInputButtonKt.g", function10, context1, string2, mutableValue3, pickResult4);
    }
}
