// Stand-in for the Intercom SDK's ConversationTopAppBarKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.conversation.ui.components;

import io.intercom.android.sdk.m5.conversation.states.TopAppBarUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ConversationTopAppBarKt {
    public static Object a(TopAppBarUiState topAppBarUiState0, Function0 function01, Function0 function02, Function0 function03, Function1 function14, Function1 function15, int i6, int i7, Composer composer8, int i9) {
        return ComposerImpl.record(composer8, "ConversationTopAppBarKt.a", topAppBarUiState0, function01, function02, function03, function14, function15, i6, i7, i9);
    }
}
