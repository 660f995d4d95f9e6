// Stand-in for the Intercom SDK's ChoicePillKt: each function records its call (a composable draws
// nothing).
package io.intercom.android.sdk.survey.ui.questiontype.choice;

import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;

public class ChoicePillKt {
    public static Object b(String option, Function1 onClick) {
        return io.intercom.android.sdk.StubCalls.record("ChoicePillKt.b", option, onClick);
    }
}
