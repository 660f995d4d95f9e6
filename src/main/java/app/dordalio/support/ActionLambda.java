/*
 * Bundles three no-argument actions on one ConversationItem into a single Function0, with the kind
 * number fixed at construction choosing which one runs: kind 0 reports the negated active flag,
 * kind 1 selects all text and records it, and any other kind runs the item's pending action.
 */
package app.dordalio.support;

import input.TextValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import textrange.RangePacking;
import textrange.SelectionRange;

public final class ActionLambda implements Function0 {
    public final int $kind;
    public final ConversationItem $owner;

    public ActionLambda(ConversationItem item, int i) {
        this.$kind = i;
        this.$owner = item;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return !this.$owner.active;
            case 1: {
                ConversationItem item = this.$owner;
                // select the whole text
                TextValue value = ConversationItem.createValue(item.currentValue().annotatedString, RangePacking.pack(0, item.currentValue().annotatedString.text.length()));
                // The item's change callback sees the new value before the item stores the
                // selection itself.
                item.onValueChange.invoke(value);
                long selection = value.selection;
                item.lastSelection = new SelectionRange(selection);
                // lastValue is rebuilt with the same selection that was handed to onValueChange.
                item.lastValue = TextValue.copyWith(item.lastValue, null, selection, 5);
                item.refresh(true);
                return Unit.INSTANCE;
            }
            default: {
                // pendingAction may be null; then nothing runs, but Unit is still returned.
                Function0 action = this.$owner.pendingAction;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
