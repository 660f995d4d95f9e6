/*
 * Packs two zero-argument callbacks into one Function0 whose body is fixed by kind at
 * construction. Kind 0 casts target to a NexusClient and argument to the nexus listener and
 * forwards both to NexusEventAsFlowKt$nexusEventAsFlow$1.a. Every other kind casts them to a
 * ConversationRepository and a CoroutineScope for ConversationRepository.a.
 */
package io.intercom.android.sdk.m5.conversation.data;

import kotlinx.coroutines.CoroutineScope;

import io.intercom.android.nexus.NexusClient;

import kotlin.jvm.functions.Function0;

// Shared function object; kind selects which lambda body runs.
public final class ConversationLambda implements Function0 {
    public final int kind;
    /**
     * Typed as Object, so a mismatch with kind only shows up as a ClassCastException when invoke
     * runs.
     */
    public final Object target;
    public final Object argument;

    public ConversationLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NexusEventAsFlowKt$nexusEventAsFlow$1$listener$1 listener = (NexusEventAsFlowKt$nexusEventAsFlow$1$listener$1) argument;
                return NexusEventAsFlowKt$nexusEventAsFlow$1.a((NexusClient) target, listener);
            default:
                return ConversationRepository.a((ConversationRepository) target, (CoroutineScope) argument);
        }
    }
}
