// Stand-in for the Intercom SDK's PreviewUriKt: each function records its call (a composable draws
// nothing).
package io.intercom.android.sdk.ui.preview.ui;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import media.PreviewFileLoader;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class PreviewUriKt {
    public static Object h(ChatContent chatContent0, PreviewFileLoader previewFileLoader1, IntercomPreviewFile intercomPreviewFile2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "PreviewUriKt.h", chatContent0, previewFileLoader1, intercomPreviewFile2, i3, i4, i6);
    }
}
