// Stand-in for the Intercom SDK's survey "other" option text callback: a changed text notifies the
// option's change action.
package io.intercom.android.sdk.survey.ui.questiontype.choice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtherOptionKt {
    private OtherOptionKt() {
    }

    public static Unit b(String text, Function0 onChange) {
        onChange.invoke();
        return Unit.INSTANCE;
    }
}
