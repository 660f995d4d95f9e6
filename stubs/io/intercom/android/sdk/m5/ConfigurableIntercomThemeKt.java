// Stand-in for the Intercom SDK's ConfigurableIntercomThemeKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5;

import io.intercom.android.sdk.identity.AppConfig;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ConfigurableIntercomThemeKt {
    public static Object a(AppConfig appConfig0, Function2 function21, int i2, Composer composer3, int i4) {
        return ComposerImpl.record(composer3, "ConfigurableIntercomThemeKt.a", appConfig0, function21, i2, i4);
    }
}
