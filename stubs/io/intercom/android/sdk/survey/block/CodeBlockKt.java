// Stand-in for the Intercom SDK's CodeBlockKt: each function records its call (a composable draws
// nothing).
package io.intercom.android.sdk.survey.block;

import io.intercom.android.sdk.blocks.lib.models.Block;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class CodeBlockKt {
    public static Object c(Block block0, ChatContent chatContent1, Function1 function12, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "CodeBlockKt.c", block0, chatContent1, function12, i3, i4, i6);
    }
}
