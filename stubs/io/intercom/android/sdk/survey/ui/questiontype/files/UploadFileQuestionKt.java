// Stand-in for the Intercom SDK's UploadFileQuestionKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.survey.ui.questiontype.files;

import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class UploadFileQuestionKt {
    public static Object c(ChatContent chatContent0, SurveyData.Step.Question.UploadFileQuestionModel sUploadFileQuestionModel1, Answer answer2, Function1 function13, Function1 function14, Function2 function25, int i6, int i7, Composer composer8, int i9) {
        return ComposerImpl.record(composer8, "UploadFileQuestionKt.c", chatContent0, sUploadFileQuestionModel1, answer2, function13, function14, function25, i6, i7, i9);
    }
}
