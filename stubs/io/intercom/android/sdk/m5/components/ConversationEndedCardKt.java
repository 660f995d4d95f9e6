// Stand-in for the Intercom SDK's ConversationEndedCardKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.components;

import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import kotlin.jvm.functions.Function0;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ConversationEndedCardKt {
    public static Object c(ChatContent chatContent0, Function0 function01, ComposerState.ConversationEnded cConversationEnded2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "ConversationEndedCardKt.c", chatContent0, function01, cConversationEnded2, i3, i4, i6);
    }
}
