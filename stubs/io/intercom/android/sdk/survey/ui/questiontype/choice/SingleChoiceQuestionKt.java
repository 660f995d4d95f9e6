// Stand-in for the Intercom SDK's SingleChoiceQuestionKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.survey.ui.questiontype.choice;

import focus.FocusHandle;
import io.intercom.android.sdk.StubCalls;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableValue;

public final class SingleChoiceQuestionKt {
    public static Object d(ChatContent chatContent0, SurveyData.Step.Question.SingleChoiceQuestionModel sSingleChoiceQuestionModel1, Answer answer2, Function1 function13, SurveyUiColors surveyUiColors4, Function2 function25, int i6, int i7, Composer composer8, int i9) {
        return ComposerImpl.record(composer8, "SingleChoiceQuestionKt.d", chatContent0, sSingleChoiceQuestionModel1, answer2, function13, surveyUiColors4, function25, i6, i7, i9);
    }

    public static Object f(FocusHandle focusHandle0, MutableValue mutableValue1, Function1 function12, String string3, String string4) {
        return StubCalls.record("SingleChoiceQuestionKt.f", focusHandle0, mutableValue1, function12, string3, string4);
    }

    public static Object a(MutableValue state, Function1 onAnswer) {
        return io.intercom.android.sdk.StubCalls.record("SingleChoiceQuestionKt.a", state, onAnswer);
    }
}
