// Stand-in for the Intercom SDK's TicketHeaderKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.components;

import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;
import text.HeaderStyle;

public final class TicketHeaderKt {
    public static Object d(ChatContent chatContent0, String string1, HeaderStyle headerStyle2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "TicketHeaderKt.d", chatContent0, string1, headerStyle2, i3, i4, i6);
    }
}
