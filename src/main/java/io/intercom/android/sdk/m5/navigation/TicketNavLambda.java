package io.intercom.android.sdk.m5.navigation;

import runtime.DisposableScope;

import androidx.lifecycle.LifecycleOwner;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;

import kotlin.jvm.functions.Function1;

import E4.c_2;

import navigation.HostController;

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
        // kind expects the effect scope form.
        switch (kind) {
            case 0:
                TicketType type = (TicketType) o;
                return ConversationDestinationKt$conversationDestination$11.g((HostController) navController, (ConversationViewModel) source, type);
            default:
                DisposableScope effectScope = (DisposableScope) o;
                // Here navController holds a LifecycleOwner and not the HostController used by kind 0.
                return TicketsDestinationKt$ticketsDestination$7.a((LifecycleOwner) navController, (c_2) source, effectScope);
        }
    }
}
