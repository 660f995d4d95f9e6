// Stand-in for the Intercom SDK's InlineSourcesSheetContentKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.conversation.ui.components;

import java.util.List;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class InlineSourcesSheetContentKt {
    public static Object b(List list0, List list1, ChatContent chatContent2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "InlineSourcesSheetContentKt.b", list0, list1, chatContent2, i3, i4, i6);
    }
}
