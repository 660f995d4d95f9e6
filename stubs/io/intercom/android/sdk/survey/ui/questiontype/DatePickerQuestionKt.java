// Stand-in for the Intercom SDK's DatePickerQuestionKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.survey.ui.questiontype;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableValue;

public class DatePickerQuestionKt {
    public static Object a(MutableValue state) {
        return io.intercom.android.sdk.StubCalls.record("DatePickerQuestionKt.a", state);
    }

    public static Object b(MutableValue state) {
        return io.intercom.android.sdk.StubCalls.record("DatePickerQuestionKt.b", state);
    }
}
