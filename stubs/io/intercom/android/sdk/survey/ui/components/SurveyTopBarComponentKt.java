// Stand-in for the Intercom SDK's SurveyTopBarComponentKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.survey.ui.components;

import io.intercom.android.sdk.survey.TopBarState;
import kotlin.jvm.functions.Function0;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class SurveyTopBarComponentKt {
    public static Object g(TopBarState topBarState0, Function0 function01, ChatContent chatContent2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "SurveyTopBarComponentKt.g", topBarState0, function01, chatContent2, i3, i4, i6);
    }
}
