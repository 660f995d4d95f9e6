// Stand-in for the Intercom SDK's IntercomCardKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.ui.component;

import cards.CardContent;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class IntercomCardKt {
    public static Object b(ChatContent chatContent0, IntercomCardStyle.Style iStyle1, CardContent cardContent2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "IntercomCardKt.b", chatContent0, iStyle1, cardContent2, i3, i4, i6);
    }
}
