// Stand-in for the Intercom SDK's FooterNoticeKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.components;

import kotlin.jvm.functions.Function0;
import java.util.List;
import runtime.Composer;
import runtime.ComposerImpl;

public final class FooterNoticeKt {
    public static Object b(String string0, List list1, int i2, Composer composer3, int i4) {
        return ComposerImpl.record(composer3, "FooterNoticeKt.b", string0, list1, i2, i4);
    }

    public static Object a(String title, List avatars, Function0 onClick, int flags, Composer composer, int changed) {
        return ComposerImpl.record(composer, "FooterNoticeKt.a", title, avatars, onClick, flags, changed);
    }
}
