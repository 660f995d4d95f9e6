/*
 * Binds a HostController and a ComponentActivity to one of four zero-argument destination
 * callbacks. Kind 0 targets the conversation destination, 1 the help center, 2 messages, and any
 * other value tickets. Each receives the controller and then the activity.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import navigation.HostController;

// Shared function object; kind selects which destination lambda runs.
public final class NavDestinationLambda implements Function0 {
    public final int kind;
    public final HostController navController;
    public final ComponentActivity activity;

    public NavDestinationLambda(HostController navController, ComponentActivity activity, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Values above 2 or below 0 all fall through to the tickets branch, so an out-of-range
        // kind is not rejected.
        switch (kind) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.f(navController, activity);
            case 1:
                return HelpCenterDestinationKt$helpCenterDestination$7.a(navController, activity);
            case 2:
                return MessagesDestinationKt$messagesDestination$7.e(navController, activity);
            default:
                return TicketsDestinationKt$ticketsDestination$7.d(navController, activity);
        }
    }
}
