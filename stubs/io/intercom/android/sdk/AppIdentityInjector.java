// Stand-in for the Intercom SDK's AppIdentityInjector: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk;

public final class AppIdentityInjector {
    public static Object k() {
        return StubCalls.record("AppIdentityInjector.k");
    }
}
