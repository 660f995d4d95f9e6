// Stand-in for the Intercom SDK's DropDownQuestionKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.survey.ui.questiontype.dropdown;

import runtime.MutableValue;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class DropDownQuestionKt {
    public static Object e(ChatContent chatContent0, SurveyData.Step.Question.DropDownQuestionModel sDropDownQuestionModel1, Answer answer2, Function1 function13, SurveyUiColors surveyUiColors4, Function2 function25, int i6, int i7, Composer composer8, int i9) {
        return ComposerImpl.record(composer8, "DropDownQuestionKt.e", chatContent0, sDropDownQuestionModel1, answer2, function13, surveyUiColors4, function25, i6, i7, i9);
    }

    public static Object f(MutableValue state) {
        return io.intercom.android.sdk.StubCalls.record("DropDownQuestionKt.f", state);
    }

    public static Object a(MutableValue state) {
        return io.intercom.android.sdk.StubCalls.record("DropDownQuestionKt.a", state);
    }
}
