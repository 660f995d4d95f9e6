/*
 * Defers a call to one of two RowComposables functions using the same captured modifier, callback,
 * state and flags. It calls row for index 0 and delayedRow for any other index.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;
import modifier.ChatContent;

public final class DelayedRowLambda implements Function2 {

    public final int index;
    public final RowCallback callback;
    public final int flags;
    public final RowState state;
    public final ChatContent modifier;

    /**
     * Parameter order differs from field order: content goes to modifier, and index comes last.
     */
    public DelayedRowLambda(ChatContent content, RowCallback callback, RowState state, int flags, int index) {
        this.index = index;
        this.modifier = content;
        this.callback = callback;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The changed argument is cast to Integer and discarded, so only the captured flags reach
        // the callee. Both branches force bit 0 on before updateChangedFlags, so flags 4 becomes
        // updateChangedFlags(5).
        switch (index) {
            case 0:
                RowComposables.row(
                        this.modifier,
                        this.callback,
                        this.state,
                        (Composer) composer,
                        ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                RowComposables.delayedRow(
                        this.modifier,
                        this.callback,
                        this.state,
                        (Composer) composer,
                        ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
