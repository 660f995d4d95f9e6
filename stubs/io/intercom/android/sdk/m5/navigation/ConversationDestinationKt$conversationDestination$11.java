// Stand-in for a lambda body of the Intercom SDK's navigation graph, which no registry serves with
// the renamed types these files use: each records its call instead of navigating.
package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;
import io.intercom.android.sdk.StubCalls;
import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import navigation.HostController;

public final class ConversationDestinationKt$conversationDestination$11 {
    public static Object c(HostController hostController) {
        return StubCalls.record("ConversationDestinationKt.c", hostController);
    }

    public static Object f(HostController hostController, ComponentActivity componentActivity) {
        return StubCalls.record("ConversationDestinationKt.f", hostController, componentActivity);
    }

    public static Object g(HostController hostController, ConversationViewModel conversationViewModel, TicketType ticketType) {
        return StubCalls.record("ConversationDestinationKt.g", hostController, conversationViewModel, ticketType);
    }
}
