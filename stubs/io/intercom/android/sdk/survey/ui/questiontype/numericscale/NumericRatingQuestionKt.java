// Stand-in for the Intercom SDK's NumericRatingQuestionKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.survey.ui.questiontype.numericscale;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class NumericRatingQuestionKt {
    public static Object e(ChatContent chatContent0, SurveyData.Step.Question.NumericRatingQuestionModel sNumericRatingQuestionModel1, Answer answer2, Function1 function13, SurveyUiColors surveyUiColors4, Function2 function25, int i6, int i7, Composer composer8, int i9) {
        return ComposerImpl.record(composer8, "NumericRatingQuestionKt.e", chatContent0, sNumericRatingQuestionModel1, answer2, function13, surveyUiColors4, function25, i6, i7, i9);
    }
}
