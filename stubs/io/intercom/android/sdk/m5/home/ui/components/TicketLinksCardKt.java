// Stand-in for the Intercom SDK's TicketLinksCardKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.home.ui.components;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;

public final class TicketLinksCardKt {
    public static Object a(HomeCards.HomeTicketLinksData hHomeTicketLinksData0, Function1 function11, int i2, Composer composer3, int i4) {
        return ComposerImpl.record(composer3, "TicketLinksCardKt.a", hHomeTicketLinksData0, function11, i2, i4);
    }
}
