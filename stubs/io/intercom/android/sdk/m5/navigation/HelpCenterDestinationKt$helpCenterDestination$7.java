// Stand-in for a lambda body of the Intercom SDK's navigation graph, which no registry serves with
// the renamed types these files use: each records its call instead of navigating.
package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;
import io.intercom.android.sdk.StubCalls;
import navigation.HostController;

public final class HelpCenterDestinationKt$helpCenterDestination$7 {
    public static Object a(HostController hostController, ComponentActivity componentActivity) {
        return StubCalls.record("HelpCenterDestinationKt.a", hostController, componentActivity);
    }
}
