// Stand-in for the Intercom SDK's UploadSizeLimitDialogKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.conversation.ui.components;

import kotlin.jvm.functions.Function0;
import runtime.Composer;
import runtime.ComposerImpl;

public final class UploadSizeLimitDialogKt {
    public static Object a(String string0, String string1, Function0 function02, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "UploadSizeLimitDialogKt.a", string0, string1, function02, i3, i4, i6);
    }
}
