// Stand-in for the Intercom SDK's ArticleRowComponentKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.helpcenter.ui.components;

import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ArticleRowComponentKt {
    public static Object d(ChatContent chatContent0, CollectionDetailsRow.ArticleRow cArticleRow1, Function1 function12, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "ArticleRowComponentKt.d", chatContent0, cArticleRow1, function12, i3, i4, i6);
    }

    public static Object c(Function1 onClick, CollectionDetailsRow.ArticleRow row) {
        return io.intercom.android.sdk.StubCalls.record("ArticleRowComponentKt.c", onClick, row);
    }
}
