// Stand-in for the Intercom SDK's AvatarIconKt: each function records its call (a composable draws
// nothing).
package io.intercom.android.sdk.m5.components.avatar;

import graphics.ConversationSource;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class AvatarIconKt {
    public static Object m(ChatContent chatContent0, AvatarWrapper avatarWrapper1, ConversationSource conversationSource2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "AvatarIconKt.m", chatContent0, avatarWrapper1, conversationSource2, i3, i4, i6);
    }
}
