// Stand-in for the Intercom SDK's PostActivityV2Kt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.post;

import kotlin.jvm.functions.Function3;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class PostActivityV2Kt {
    public static Object a(ChatContent chatContent0, Function3 function31, int i2, Composer composer3, int i4) {
        return ComposerImpl.record(composer3, "PostActivityV2Kt.a", chatContent0, function31, i2, i4);
    }
}
