// Stand-in for the Intercom SDK's CollectionRowComponentKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.helpcenter.ui.components;

import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class CollectionRowComponentKt {
    public static Object c(CollectionRowData collectionRowData0, Function1 function11, ChatContent chatContent2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "CollectionRowComponentKt.c", collectionRowData0, function11, chatContent2, i3, i4, i6);
    }

    public static Object a(Function1 onClick, CollectionRowData row) {
        return io.intercom.android.sdk.StubCalls.record("CollectionRowComponentKt.a", onClick, row);
    }
}
