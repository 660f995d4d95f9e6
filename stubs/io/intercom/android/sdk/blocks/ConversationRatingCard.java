// Stand-in for the Intercom SDK's ConversationRatingCard: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.blocks;

import android.content.Context;
import runtime.Composer;
import runtime.ComposerImpl;

public class ConversationRatingCard {
    public static Object a(ConversationRatingCard card, Context context) {
        return io.intercom.android.sdk.StubCalls.record("ConversationRatingCard.a", card, context);
    }
}
