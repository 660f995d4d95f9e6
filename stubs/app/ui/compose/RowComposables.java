// Stand-in for the row composables that the restart lambdas call, which no registry serves under
// these names: each records its call and draws nothing.
package app.ui.compose;

import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class RowComposables {
    private RowComposables() {
    }

    public static void row(ChatContent modifier, RowCallback callback, RowState state, Composer composer, int changed) {
        ComposerImpl.record(composer, "RowComposables.row", modifier, callback, state, changed);
    }

    public static void delayedRow(ChatContent modifier, RowCallback callback, RowState state, Composer composer, int changed) {
        ComposerImpl.record(composer, "RowComposables.delayedRow", modifier, callback, state, changed);
    }

    public static void indexedRow(ChatContent modifier, int index, RowCallback callback, int count, RowState state, Composer composer, int changed) {
        ComposerImpl.record(composer, "RowComposables.indexedRow", modifier, index, callback, count, state, changed);
    }
}
