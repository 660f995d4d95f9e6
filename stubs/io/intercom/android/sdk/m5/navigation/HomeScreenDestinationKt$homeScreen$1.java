// Stand-in for a lambda body of the Intercom SDK's navigation graph, which no registry serves with
// the renamed types these files use: each records its call instead of navigating.
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.StubCalls;
import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.models.Conversation;
import navigation.HostController;

public final class HomeScreenDestinationKt$homeScreen$1 {
    public static Object a(HostController hostController) {
        return StubCalls.record("HomeScreenDestinationKt.a", hostController);
    }

    public static Object d(HostController hostController) {
        return StubCalls.record("HomeScreenDestinationKt.d", hostController);
    }

    public static Object f(HostController hostController) {
        return StubCalls.record("HomeScreenDestinationKt.f", hostController);
    }

    public static Object h(HostController hostController) {
        return StubCalls.record("HomeScreenDestinationKt.h", hostController);
    }

    public static Object k(HostController hostController) {
        return StubCalls.record("HomeScreenDestinationKt.k", hostController);
    }

    public static Object l(HostController hostController) {
        return StubCalls.record("HomeScreenDestinationKt.l", hostController);
    }

    public static Object i(HostController hostController, TicketType ticketType) {
        return StubCalls.record("HomeScreenDestinationKt.i", hostController, ticketType);
    }

    public static Object g(HostController hostController, String string) {
        return StubCalls.record("HomeScreenDestinationKt.g", hostController, string);
    }

    public static Object c(HostController hostController, String string) {
        return StubCalls.record("HomeScreenDestinationKt.c", hostController, string);
    }

    public static Object j(HostController hostController, Conversation conversation) {
        return StubCalls.record("HomeScreenDestinationKt.j", hostController, conversation);
    }
}
