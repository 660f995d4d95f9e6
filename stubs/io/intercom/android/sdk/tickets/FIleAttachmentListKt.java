// Stand-in for the Intercom SDK's FIleAttachmentListKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.tickets;

import io.intercom.android.sdk.models.FileType;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class FIleAttachmentListKt {
    public static Object d(ChatContent chatContent0, String string1, FileType fileType2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "FIleAttachmentListKt.d", chatContent0, string1, fileType2, i3, i4, i6);
    }
}
