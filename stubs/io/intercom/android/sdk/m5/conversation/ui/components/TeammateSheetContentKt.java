// Stand-in for the Intercom SDK's TeammateSheetContentKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.conversation.ui.components;

import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class TeammateSheetContentKt {
    public static Object b(ChatContent chatContent0, String string1, ExpandedTeamPresenceState expandedTeamPresenceState2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "TeammateSheetContentKt.b", chatContent0, string1, expandedTeamPresenceState2, i3, i4, i6);
    }
}
