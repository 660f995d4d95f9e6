// Stand-in for the Intercom SDK's FinStreamingRowKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import io.intercom.android.sdk.models.StreamingPart;
import java.util.List;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class FinStreamingRowKt {
    public static Object d(List list0, StreamingPart streamingPart1, ChatContent chatContent2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "FinStreamingRowKt.d", list0, streamingPart1, chatContent2, i3, i4, i6);
    }
}
