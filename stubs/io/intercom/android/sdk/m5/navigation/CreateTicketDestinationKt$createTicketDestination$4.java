// Stand-in for a lambda body of the Intercom SDK's navigation graph, which no registry serves with
// the renamed types these files use: each records its call instead of navigating.
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.StubCalls;
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import kotlinx.coroutines.CoroutineScope;
import runtime.MutableValue;

public final class CreateTicketDestinationKt$createTicketDestination$4 {
    public static Object e(CreateTicketViewModel createTicketViewModel, String string) {
        return StubCalls.record("CreateTicketDestinationKt.e", createTicketViewModel, string);
    }

    public static Object a(AnswerClickData answerClickData, CreateTicketViewModel createTicketViewModel) {
        return StubCalls.record("CreateTicketDestinationKt.a", answerClickData, createTicketViewModel);
    }

    public static Object c(CoroutineScope coroutineScope, MutableValue mutableValue) {
        return StubCalls.record("CreateTicketDestinationKt.c", coroutineScope, mutableValue);
    }
}
