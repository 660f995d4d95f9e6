// Stand-in for the Intercom SDK's TicketsScreenKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.tickets.list.ui;

import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import kotlin.jvm.functions.Function1;
import layout.PaddingValues;
import runtime.Composer;
import runtime.ComposerImpl;

public final class TicketsScreenKt {
    public static Object a(TicketsScreenUiState.Content tContent0, PaddingValues padding1, Function1 function12, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "TicketsScreenKt.a", tContent0, padding1, function12, i3, i4, i6);
    }
}
