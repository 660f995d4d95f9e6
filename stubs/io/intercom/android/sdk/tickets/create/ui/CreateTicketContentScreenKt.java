// Stand-in for the Intercom SDK's CreateTicketContentScreenKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.tickets.create.ui;

import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class CreateTicketContentScreenKt {
    public static Object d(ChatContent chatContent0, CreateTicketViewModel.CreateTicketFormUiState.Content cContent1, Function0 function02, Function0 function03, Function1 function14, Function1 function15, int i6, int i7, Composer composer8, int i9) {
        return ComposerImpl.record(composer8, "CreateTicketContentScreenKt.d", chatContent0, cContent1, function02, function03, function14, function15, i6, i7, i9);
    }
}
