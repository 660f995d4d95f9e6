// Stand-in for the Intercom SDK's SurveyComponentKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.survey.ui.components;

import io.intercom.android.sdk.StubCalls;

public final class SurveyComponentKt {
    public static Object d() {
        return StubCalls.record("SurveyComponentKt.d");
    }

    public static Object a() {
        return StubCalls.record("SurveyComponentKt.a");
    }

    public static Object m() {
        return StubCalls.record("SurveyComponentKt.m");
    }
}
