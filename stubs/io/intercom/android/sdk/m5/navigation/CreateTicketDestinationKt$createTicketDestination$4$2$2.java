// Stand-in for a lambda body of the Intercom SDK's navigation graph, which no registry serves with
// the renamed types these files use: each records its call instead of navigating.
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.StubCalls;
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import kotlinx.coroutines.CoroutineScope;
import runtime.MutableValue;

public final class CreateTicketDestinationKt$createTicketDestination$4$2$2 {
    public static Object a(CoroutineScope coroutineScope, MutableValue mutableValue) {
        return StubCalls.record("CreateTicketDestinationKt.a", coroutineScope, mutableValue);
    }

    public static Object c(CreateTicketViewModel createTicketViewModel, AnswerClickData answerClickData, CoroutineScope coroutineScope, MutableValue mutableValue) {
        return StubCalls.record("CreateTicketDestinationKt.c", createTicketViewModel, answerClickData, coroutineScope, mutableValue);
    }

    public static Object d(CreateTicketViewModel createTicketViewModel, AnswerClickData answerClickData, CoroutineScope coroutineScope, MutableValue mutableValue) {
        return StubCalls.record("CreateTicketDestinationKt.d", createTicketViewModel, answerClickData, coroutineScope, mutableValue);
    }

    public static Object e(CreateTicketViewModel createTicketViewModel, AnswerClickData answerClickData, CoroutineScope coroutineScope, MutableValue mutableValue) {
        return StubCalls.record("CreateTicketDestinationKt.e", createTicketViewModel, answerClickData, coroutineScope, mutableValue);
    }
}
