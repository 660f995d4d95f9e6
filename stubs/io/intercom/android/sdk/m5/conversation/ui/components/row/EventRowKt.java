// Stand-in for the Intercom SDK's EventRowKt: each function records its call (a composable draws
// nothing).
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import java.util.List;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class EventRowKt {
    public static Object a(ChatContent chatContent0, List list1, AvatarWrapper avatarWrapper2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "EventRowKt.a", chatContent0, list1, avatarWrapper2, i3, i4, i6);
    }
}
