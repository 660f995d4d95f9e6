// Stand-in for a lambda body of the Intercom SDK's navigation graph, which no registry serves with
// the renamed types these files use: each records its call instead of navigating.
package io.intercom.android.sdk.m5.navigation;

import E4.c_2;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import io.intercom.android.sdk.StubCalls;
import navigation.HostController;
import runtime.DisposableScope;

public final class TicketsDestinationKt$ticketsDestination$7 {
    public static Object a(LifecycleOwner lifecycleOwner, c_2 c_2, DisposableScope disposableScope) {
        return StubCalls.record("TicketsDestinationKt.a", lifecycleOwner, c_2, disposableScope);
    }

    public static Object c(boolean flag, HostController hostController, String string) {
        return StubCalls.record("TicketsDestinationKt.c", flag, hostController, string);
    }

    public static Object d(HostController hostController, ComponentActivity componentActivity) {
        return StubCalls.record("TicketsDestinationKt.d", hostController, componentActivity);
    }
}
