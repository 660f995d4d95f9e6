// Stand-in for the Intercom SDK's IntercomRootNavHost composable, which no registry serves with the
// renamed Compose types these files use: records its call and draws nothing.
package io.intercom.android.sdk.m5.navigation;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import runtime.Composer;
import runtime.ComposerImpl;

public final class IntercomRootNavHostKt {
    public static Object a(Intent intent, ComponentActivity activity, int changed, Composer composer, int flags) {
        return ComposerImpl.record(composer, "IntercomRootNavHostKt.a", intent, activity, changed, flags);
    }

    public static Object b(Intent intent, ComponentActivity activity, int changed, Composer composer, int flags) {
        return ComposerImpl.record(composer, "IntercomRootNavHostKt.b", intent, activity, changed, flags);
    }
}
