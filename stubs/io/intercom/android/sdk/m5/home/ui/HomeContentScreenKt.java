// Stand-in for the Intercom SDK's HomeContentScreenKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.home.ui;

import io.intercom.android.sdk.m5.home.states.HomeUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public class HomeContentScreenKt {
    public static Object h(ChatContent modifier, HomeUiState.Content content, Function0 onMessages, Function0 onHelp, Function0 onNewConversation, Function1 onConversation, Function0 onTickets, Function1 onTicket, Function1 onLink, int flags, int defaults, Composer composer, int changed) {
        return ComposerImpl.record(composer, "HomeContentScreenKt.h", modifier, content, onMessages, onHelp, onNewConversation, onConversation, onTickets, onTicket, onLink, flags, defaults, changed);
    }
}
