/*
 * Four constructors each fix kind and load the same fields with different meanings, and invoke
 * switches on kind to pass them back, cast to their original types, to one of four screen or item
 * functions. Kind 0 runs changedBits through updateChangedFlags and returns Unit. Kinds 1 to 3
 * pass changedBits, defaultBits, the composer and the changed value unaltered and return whatever
 * the callee returns. A field's meaning therefore depends on the constructor that built the
 * object.
 */
package app.compose.lambda;

import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.home.states.HomeItemBadge;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One composable lambda shared by several call sites; {@code kind} selects which call runs.
 */
public final class ScreenRenderer implements Function2 {

    /**
     * Holds the controller, view model, item number or content state, depending on kind.
     */
    public final Object target;
    public final modifier.ChatContent modifier;
    /**
     * Slots whose types vary per constructor; invoke casts each one back, so a field is only valid
     * in the branch that matches its constructor.
     */
    public final Object callback, onSelect, label, onToggle, onDismiss, onChange;
    public final kotlin.Function onRetry;
    /**
     * changedBits and defaultBits are the caller's flag words, forwarded to the callee; only kind
     * 0 alters changedBits.
     */
    public final int kind, changedBits, defaultBits;

    public ScreenRenderer(navigation.HostController target, String title, modifier.ChatContent modifier,
                          V0.j_2 enterTransition, Function1 key,
                          Function1 arg, Function1 popEnterTransition,
                          Function1 onDismiss, Function1 onRetry, int changedBits, int defaultBits) {
        // Kind 0 stores title in label, enterTransition in callback, key in onSelect, arg in
        // onChange and popEnterTransition in onToggle, and case 0 passes them back in constructor
        // order.
        kind = 0;
        this.target = target;
        label = title;
        this.modifier = modifier;
        callback = enterTransition;
        onSelect = key;
        onChange = arg;
        onToggle = popEnterTransition;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ScreenRenderer(ConversationViewModel viewModel, modifier.ChatContent modifier, Function0 label, Function0 callback,
                          Function0 onRetry, Function1 onSelect, Function1 onChange,
                          Function1 onToggle, Function1 onDismiss, int changedBits, int defaultBits) {
        // Kind 2 keeps the view model as target and three Function0 values in label, callback and
        // onRetry.
        kind = 2;
        target = viewModel;
        this.modifier = modifier;
        this.label = label;
        this.callback = callback;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ScreenRenderer(modifier.ChatContent modifier, HomeUiState.Content content, Function0 label,
                          Function0 callback, Function0 onDismiss,
                          Function1 onSelect, Function0 onRetry,
                          Function1 onChange, Function1 onToggle, int changedBits, int defaultBits) {
        // Kind 3 keeps the content state as target; here onDismiss and onRetry are Function0, not
        // Function1 as in kinds 0 and 2.
        kind = 3;
        this.modifier = modifier;
        target = content;
        this.label = label;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.onToggle = onToggle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ScreenRenderer(modifier.ChatContent modifier, Integer target, Function2 callback, modifier.ChatContent onSelect,
                          Integer onChange, String label, String onToggle, HomeItemBadge onDismiss,
                          Function0 onRetry, int changedBits, int defaultBits) {
        // Kind 1 reuses onSelect for an item modifier, onChange for an Integer, label and onToggle
        // for strings, and onDismiss for a badge.
        kind = 1;
        this.modifier = modifier;
        this.target = target;
        this.callback = callback;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.label = label;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                runtime.Composer composer2 = (runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Sets the lowest bit of changedBits before updating the flags; the incoming
                // changed Integer is only null-checked.
                com.bumptech.glide.d_2.d((navigation.HostController) target, (String) label, modifier, (V0.j_2) callback,
                        (Function1) onSelect, (Function1) onChange, (Function1) onToggle,
                        (Function1) onDismiss, (Function1) onRetry, composer2,
                        runtime.ComposerUtils.updateChangedFlags(changedBits | 1), defaultBits);
                return Unit.INSTANCE;

            case 1:
                runtime.Composer composer3 = (runtime.Composer) composer;
                // The changed value is unboxed and passed last, after the raw flag words, and the
                // callee's result is returned.
                int num = (Integer) changed;
                modifier.ChatContent itemModifier = (modifier.ChatContent) onSelect;
                Integer num2 = (Integer) onChange;
                int flags = changedBits;
                int defaults = defaultBits;
                return HomeItemKt.c(modifier, (Integer) target, (Function2) callback, itemModifier, num2, (String) label, (String) onToggle, (HomeItemBadge) onDismiss, (Function0) onRetry, flags, defaults, composer3, num);

            case 2:
                runtime.Composer composer4 = (runtime.Composer) composer;
                int num3 = (Integer) changed;
                return ConversationScreenKt.I((ConversationViewModel) target, modifier,
                        (Function0) label, (Function0) callback, (Function0) onRetry,
                        (Function1) onSelect, (Function1) onChange, (Function1) onToggle,
                        (Function1) onDismiss, changedBits, defaultBits, composer4, num3);

            default:
                runtime.Composer composer5 = (runtime.Composer) composer;
                int num4 = (Integer) changed;
                // Only the kind 3 constructor fills the fields in the layout this call expects.
                return HomeContentScreenKt.h(modifier, (HomeUiState.Content) target, (Function0) label, (Function0) callback, (Function0) onDismiss, (Function1) onSelect, (Function0) onRetry, (Function1) onChange, (Function1) onToggle, changedBits, defaultBits, composer5, num4);
        }
    }
}
