// Stand-in for the Intercom SDK's ConversationScreenKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.conversation.ui;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public class ConversationScreenKt {
    public static Object I(ConversationViewModel viewModel, ChatContent modifier, Function0 onBack, Function0 onNewConversation, Function0 onGifClick, Function1 onMediaSelect, Function1 onOpenTicket, Function1 onOpenUrl, Function1 onTicketCreated, int flags, int defaults, Composer composer, int changed) {
        return ComposerImpl.record(composer, "ConversationScreenKt.I", viewModel, modifier, onBack, onNewConversation, onGifClick, onMediaSelect, onOpenTicket, onOpenUrl, onTicketCreated, flags, defaults, changed);
    }
}
