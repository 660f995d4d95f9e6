/*
 * Turns one create-ticket view model into a one-argument callback. Kind 0 expects a String
 * argument and calls e(viewModel, text). Any other kind expects an AnswerClickData and calls
 * a(answer, viewModel), with the view model passed second.
 */
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.jvm.functions.Function1;

// Shared function object; kind selects which create-ticket lambda runs.
public final class CreateTicketClickLambda implements Function1 {
    public final int kind;
    public final CreateTicketViewModel viewModel;

    public CreateTicketClickLambda(CreateTicketViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument of the wrong type for the chosen kind throws ClassCastException at the cast,
        // before the destination method is reached.
        switch (kind) {
            case 0:
                return CreateTicketDestinationKt$createTicketDestination$4.e(viewModel, (String) o);
            default:
                AnswerClickData answer = (AnswerClickData) o;
                return CreateTicketDestinationKt$createTicketDestination$4.a(answer, viewModel);
        }
    }
}
