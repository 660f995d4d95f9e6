// Stand-in for the Intercom SDK's SurveyCtaButtonComponentKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.survey.ui.components;

import io.intercom.android.sdk.survey.SurveyUiColors;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class SurveyCtaButtonComponentKt {
    public static Object c(ChatContent chatContent0, String string1, List list2, Function0 function03, Function1 function14, SurveyUiColors surveyUiColors5, int i6, int i7, Composer composer8, int i9) {
        return ComposerImpl.record(composer8, "SurveyCtaButtonComponentKt.c", chatContent0, string1, list2, function03, function14, surveyUiColors5, i6, i7, i9);
    }
}
