/*
 * Captures the four values a create-ticket action needs and passes them unchanged on each invoke.
 * Kind 0 calls c, kind 1 calls e and every other kind calls d on
 * CreateTicketDestinationKt$createTicketDestination$4$2$2, each with viewModel, answer, scope and
 * state in that order.
 */
package io.intercom.android.sdk.m5.navigation;

import runtime.MutableValue;

import kotlinx.coroutines.CoroutineScope;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.jvm.functions.Function0;

// Shared function object; kind selects which create-ticket lambda runs.
public final class CreateTicketSubmitLambda implements Function0 {
    public final int kind;
    public final CreateTicketViewModel viewModel;
    public final AnswerClickData answer;
    public final CoroutineScope scope;
    public final MutableValue state;

    public CreateTicketSubmitLambda(CreateTicketViewModel viewModel, AnswerClickData answer, CoroutineScope scope, MutableValue state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.answer = answer;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, negatives included, lands on d, so a new body needs its own
        // case above default.
        switch (kind) {
            case 0:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.c(viewModel, answer, scope, state);
            case 1:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.e(viewModel, answer, scope, state);
            default:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.d(viewModel, answer, scope, state);
        }
    }
}
