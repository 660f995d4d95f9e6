// Stand-in for the Intercom SDK's FinAnswerRowKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import io.intercom.android.sdk.models.AiAnswerInfo;
import java.util.List;
import kotlin.jvm.functions.Function0;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class FinAnswerRowKt {
    public static Object a(List list0, String string1, ChatContent chatContent2, String string3, Long long4, AiAnswerInfo aiAnswerInfo5, boolean b6, Function0 function07, int i8, int i9, Composer composer10, int i11) {
        return ComposerImpl.record(composer10, "FinAnswerRowKt.a", list0, string1, chatContent2, string3, long4, aiAnswerInfo5, b6, function07, i8, i9, i11);
    }
}
