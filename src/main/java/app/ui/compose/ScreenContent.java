/*
 * A recomposition lambda that stores the arguments of one of five composable calls and replays
 * them with a composer. Each constructor fixes kind and spreads its arguments over the shared
 * owner, callback, item and extra slots in its own order, and invoke casts each slot back for that
 * kind. Kind 0 is a basic alert dialog, 1 navigation content, 2 a stored composable state, 3 a
 * help-center collections screen and 4 a file-upload error component.
 */
package app.ui.compose;

import modifier.ChatContent;
import kotlin.Function;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerUtils;
import screens.Components;
import windowing.DialogOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object owner;
    public final Function callback;
    public final Object item;
    public final Object extra;
    public final int flags;

    /**
     * Builds kind 1: the navigator goes into owner, the first state into callback, the holder into
     * item and the second state into extra.
     */
    public ScreenContent(ChatNavigator chatNavigator, ComposeState composeState, ChatStateHolder chatStateHolder, ComposeState extraState, int flags) {
        this.kind = 1;
        this.owner = chatNavigator;
        this.callback = composeState;
        this.item = chatStateHolder;
        this.extra = extraState;
        this.flags = flags;
    }

    /**
     * The caller supplies kind, which must match the slot types that invoke expects for it; the
     * function argument is stored in callback.
     */
    public ScreenContent(Object callback, Object item, Object extra, Function contextOrNull, int flags, int kind) {
        this.kind = kind;
        this.owner = callback;
        this.item = item;
        this.extra = extra;
        this.callback = contextOrNull;
        this.flags = flags;
    }

    /**
     * Builds kind 2: the composable state goes into callback, and its three arguments go into
     * owner, item and extra in the order they are passed back.
     */
    public ScreenContent(ComposeState callback, Object item, Object extra, Object configOrNull, int flags) {
        this.kind = 2;
        this.callback = callback;
        this.owner = item;
        this.item = extra;
        this.extra = configOrNull;
        this.flags = flags;
    }

    /**
     * Builds kind 4: the text and the error go into item and extra, the retry callback into owner
     * and the dismiss callback into callback.
     */
    public ScreenContent(String text, Answer.MediaAnswer.FileUploadError fileUploadError, Function0 onRetry, Function0 onDismiss, int flags) {
        this.kind = 4;
        this.item = text;
        this.extra = fileUploadError;
        this.owner = onRetry;
        this.callback = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int setupOrProgress;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 set the lowest flag bit before calling updateChangedFlags.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                Dialogs.basicAlertDialog((Function0) this.owner, (ChatContent) this.item, (DialogOptions) this.extra, (ComposeState) this.callback, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Components.navigationContent((ChatNavigator) this.owner, (ComposeState) this.callback, (ChatStateHolder) this.item, (ComposeState) this.extra, composer2, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 2 sets that bit after updateChangedFlags instead, so the result always has
                // it set.
                setupOrProgress = ComposerUtils.updateChangedFlags(this.flags) | 1;
                ((ComposeState) this.callback).invokeComposable(this.owner, this.item, this.extra, composer3, setupOrProgress);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Kinds 3 and 4 pass flags and the incoming changed value through unchanged and
                // return whatever the target function returns.
                return HelpCenterCollectionsScreenKt.a((HelpCenterViewModel) this.owner, (List) this.item, (Function1) this.extra, (Function1) this.callback, this.flags, composer4, changed);
            default:
                Composer composer5 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                return FileUploadErrorComponentKt.a((String) this.item, (Answer.MediaAnswer.FileUploadError) this.extra, (Function0) this.owner, (Function0) this.callback, this.flags, composer5, changed2);
        }
    }
}
