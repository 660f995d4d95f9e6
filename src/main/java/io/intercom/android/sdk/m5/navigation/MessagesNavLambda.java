/*
 * Forwards a one-argument navigation event together with a captured flag and HostController. Kind
 * 0 expects an InboxUiEffects.NavigateToConversation and goes to the messages destination. Any
 * other kind expects a String route and goes to the tickets destination.
 */
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects;

import kotlin.jvm.functions.Function1;

import navigation.HostController;

// Shared function object; kind selects which navigation lambda runs.
public final class MessagesNavLambda implements Function1 {
    public final int kind;
    /**
     * Passed as the first argument in both branches, ahead of the controller.
     */
    public final boolean flag;
    public final HostController navController;

    public MessagesNavLambda(boolean flag, HostController navController, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                InboxUiEffects.NavigateToConversation conversation = (InboxUiEffects.NavigateToConversation) o;
                return MessagesDestinationKt$messagesDestination$7.d(flag, navController, conversation);
            default:
                String route = (String) o;
                return TicketsDestinationKt$ticketsDestination$7.c(flag, navController, route);
        }
    }
}
