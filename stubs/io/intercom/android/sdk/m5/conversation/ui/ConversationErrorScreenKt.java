// Stand-in for the Intercom SDK's ConversationErrorScreenKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.conversation.ui;

import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import kotlin.jvm.functions.Function0;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ConversationErrorScreenKt {
    public static Object b(ConversationUiState.Error cError0, Function0 function01, ChatContent chatContent2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "ConversationErrorScreenKt.b", cError0, function01, chatContent2, i3, i4, i6);
    }
}
