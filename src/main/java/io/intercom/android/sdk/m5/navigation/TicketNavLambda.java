package io.intercom.android.sdk.m5.navigation;

import J0.K_2;

import androidx.lifecycle.G_2;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;

import kotlin.jvm.functions.Function1;

import E4.c_2;

import z4.y_2;

// Shared function object; kind selects which lambda body runs and how the fields are cast.
public final class TicketNavLambda implements Function1 {
    /**
     * Decides how both fields and the invoke argument are cast; a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object navController;
    public final Object source;

    public TicketNavLambda(int kind, Object navController, Object source) {
        this.kind = kind;
        this.navController = navController;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 expects a TicketType argument with a ConversationViewModel source; every other
        // kind expects the route state form.
        switch (kind) {
            case 0:
                TicketType type = (TicketType) o;
                return ConversationDestinationKt$conversationDestination$11.g((y_2) navController, (ConversationViewModel) source, type);
            default:
                K_2 routeState = (K_2) o;
                // Here navController holds a G_2 and not the y_2 used by kind 0.
                return TicketsDestinationKt$ticketsDestination$7.a((G_2) navController, (c_2) source, routeState);
        }
    }
}
