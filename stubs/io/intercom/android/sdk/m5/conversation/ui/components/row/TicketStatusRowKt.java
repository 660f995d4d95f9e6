// Stand-in for the Intercom SDK's TicketStatusRowKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class TicketStatusRowKt {
    public static Object b(String string0, String string1, String string2, ChatContent chatContent3, String string4, String string5, int i6, int i7, Composer composer8, int i9) {
        return ComposerImpl.record(composer8, "TicketStatusRowKt.b", string0, string1, string2, chatContent3, string4, string5, i6, i7, i9);
    }
}
