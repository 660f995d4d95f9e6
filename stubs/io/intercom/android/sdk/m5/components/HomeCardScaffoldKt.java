// Stand-in for the Intercom SDK's HomeCardScaffoldKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.components;

import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class HomeCardScaffoldKt {
    public static Object a(ChatContent chatContent0, String string1, Function2 function22, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "HomeCardScaffoldKt.a", chatContent0, string1, function22, i3, i4, i6);
    }
}
