// Stand-in for the Intercom SDK's EmojiQuestionKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.survey.ui.questiontype.numericscale;

import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;

public class EmojiQuestionKt {
    public static Object a(List options, Answer answer, Function1 onAnswer, int flags, Composer composer, int changed) {
        return ComposerImpl.record(composer, "EmojiQuestionKt.a", options, answer, onAnswer, flags, changed);
    }

    public static Object b(Function1 onAnswer, SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption option) {
        return io.intercom.android.sdk.StubCalls.record("EmojiQuestionKt.b", onAnswer, option);
    }
}
