/*
 * Binds a HostController to one of four one-argument home-screen callbacks. The argument type
 * follows kind: TicketType for 0, String for 1 and 2, and Conversation for every other value, with
 * navController always passed first.
 */
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.models.Conversation;

import kotlin.jvm.functions.Function1;

import navigation.HostController;

// Shared function object; kind selects which home screen lambda runs.
public final class HomeScreenLambda implements Function1 {
    public final int kind;
    public final HostController navController;

    public HomeScreenLambda(HostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 1 and 2 both take a String but route it to different methods, g and c.
        switch (kind) {
            case 0:
                return HomeScreenDestinationKt$homeScreen$1.i(navController, (TicketType) o);
            case 1:
                return HomeScreenDestinationKt$homeScreen$1.g(navController, (String) o);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.c(navController, (String) o);
            default:
                return HomeScreenDestinationKt$homeScreen$1.j(navController, (Conversation) o);
        }
    }
}
