// Stand-in for the Intercom SDK's PreviewRootScreenKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.ui.preview.ui;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.ui.preview.viewmodel.PreviewViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class PreviewRootScreenKt {
    public static Object f(ChatContent chatContent0, IntercomPreviewArgs intercomPreviewArgs1, PreviewViewModel previewViewModel2, Function0 function03, Function1 function14, Function1 function15, int i6, int i7, Composer composer8, int i9) {
        return ComposerImpl.record(composer8, "PreviewRootScreenKt.f", chatContent0, intercomPreviewArgs1, previewViewModel2, function03, function14, function15, i6, i7, i9);
    }
}
