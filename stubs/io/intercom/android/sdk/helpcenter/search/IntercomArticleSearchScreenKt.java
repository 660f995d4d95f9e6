// Stand-in for the Intercom SDK's IntercomArticleSearchScreenKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.helpcenter.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerImpl;

public class IntercomArticleSearchScreenKt {
    public static Object a(ArticleSearchState state, Function0 onBack, Function1 onSearch, int flags, Composer composer, int changed) {
        return ComposerImpl.record(composer, "IntercomArticleSearchScreenKt.a", state, onBack, onSearch, flags, changed);
    }
}
