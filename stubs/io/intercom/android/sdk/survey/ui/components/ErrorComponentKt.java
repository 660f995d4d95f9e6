// Stand-in for the Intercom SDK's ErrorComponentKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.survey.ui.components;

import io.intercom.android.sdk.StubCalls;

public final class ErrorComponentKt {
    public static Object d() {
        return StubCalls.record("ErrorComponentKt.d");
    }
}
