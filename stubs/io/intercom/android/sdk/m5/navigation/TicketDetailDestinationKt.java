// Stand-in for the Intercom SDK's TicketDetailDestinationKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.StubCalls;

public final class TicketDetailDestinationKt {
    public static Object h(String string0, Boolean boolean1) {
        return StubCalls.record("TicketDetailDestinationKt.h", string0, boolean1);
    }

    public static Object b() {
        return StubCalls.record("TicketDetailDestinationKt.b");
    }
}
