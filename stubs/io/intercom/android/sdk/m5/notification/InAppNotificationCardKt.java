// Stand-in for the Intercom SDK's InAppNotificationCardKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.notification;

import runtime.Composer;
import runtime.ComposerImpl;

public final class InAppNotificationCardKt {
    public static Object d(String string0, String string1, String string2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "InAppNotificationCardKt.d", string0, string1, string2, i3, i4, i6);
    }
}
