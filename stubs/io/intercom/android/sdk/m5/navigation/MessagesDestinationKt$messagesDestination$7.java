// Stand-in for a lambda body of the Intercom SDK's navigation graph, which no registry serves with
// the renamed types these files use: each records its call instead of navigating.
package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;
import io.intercom.android.sdk.StubCalls;
import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects;
import navigation.HostController;

public final class MessagesDestinationKt$messagesDestination$7 {
    public static Object c(HostController hostController) {
        return StubCalls.record("MessagesDestinationKt.c", hostController);
    }

    public static Object d(boolean flag, HostController hostController, InboxUiEffects.NavigateToConversation navigateToConversation) {
        return StubCalls.record("MessagesDestinationKt.d", flag, hostController, navigateToConversation);
    }

    public static Object e(HostController hostController, ComponentActivity componentActivity) {
        return StubCalls.record("MessagesDestinationKt.e", hostController, componentActivity);
    }
}
