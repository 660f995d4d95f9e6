// Stand-in for the Intercom SDK's HomeScreenKt: each function records its call (a composable draws
// nothing).
package io.intercom.android.sdk.m5.home.ui;

import android.content.Context;
import android.view.Window;
import io.intercom.android.sdk.models.PoweredBy;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableValue;

public class HomeScreenKt {
    public static Object d(Window window, MutableValue state) {
        return io.intercom.android.sdk.StubCalls.record("HomeScreenKt.d", window, state);
    }

    public static Object b(PoweredBy poweredBy, Context context) {
        return io.intercom.android.sdk.StubCalls.record("HomeScreenKt.b", poweredBy, context);
    }
}
