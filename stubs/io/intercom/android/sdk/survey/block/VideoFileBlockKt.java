// Stand-in for the Intercom SDK's VideoFileBlockKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.survey.block;

import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class VideoFileBlockKt {
    public static Object a(ChatContent chatContent0, String string1, String string2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "VideoFileBlockKt.a", chatContent0, string1, string2, i3, i4, i6);
    }
}
