// Stand-in for the Intercom SDK's QuestionComponentKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.survey.ui.components;

import focus.FocusHandle;
import io.intercom.android.sdk.StubCalls;
import io.intercom.android.sdk.survey.QuestionState;
import kotlin.jvm.functions.Function1;
import platform.KeyboardController;
import text.ActionScope;

public final class QuestionComponentKt {
    public static Object b(QuestionState questionState0, Function1 function11, KeyboardController keyboardController2, FocusHandle focusHandle3, ActionScope actionScope4) {
        return StubCalls.record("QuestionComponentKt.b", questionState0, function11, keyboardController2, focusHandle3, actionScope4);
    }
}
