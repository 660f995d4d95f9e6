/*
 * Captures a coroutine scope and a MutableValue so a create-ticket step can run later with no
 * arguments. Kind 0 forwards them to CreateTicketDestinationKt$createTicketDestination$4.c and any
 * other kind to the nested $4$2$2.a, both in the order scope then state.
 */
package io.intercom.android.sdk.m5.navigation;

import runtime.MutableValue;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

// Shared function object; kind selects which create-ticket lambda runs.
public final class CreateTicketNavLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableValue state;

    public CreateTicketNavLambda(CoroutineScope scope, MutableValue state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MutableValue state = this.state;
                return CreateTicketDestinationKt$createTicketDestination$4.c(scope, state);
            default:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.a(scope, this.state);
        }
    }
}
