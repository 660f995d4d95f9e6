// Stand-in for Material3's AlertDialog and BasicAlertDialog composables, which no registry serves
// under this name: each records its call and draws nothing.
package app.ui.compose;

import composable.ComposeState;
import graphics.ConversationSource;
import kotlin.jvm.functions.Function0;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;
import windowing.DialogOptions;

/**
 * Neither method opens a dialog window, unlike Material3's AlertDialog and BasicAlertDialog, which
 * show their content in a platform dialog.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void alertDialog(Function0 onDismiss, ComposeState confirm, ChatContent modifier, ComposeState dismiss, ComposeState icon, ComposeState title, ComposeState text, ConversationSource shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, DialogOptions properties, Composer composer, int changed, int changed2) {
        ComposerImpl.record(composer, "Dialogs.alertDialog", onDismiss, confirm, modifier, dismiss, icon, title, text, shape, containerColor, iconColor, titleColor, textColor, elevation, properties, changed, changed2);
    }

    public static void basicAlertDialog(Function0 onDismiss, ChatContent modifier, DialogOptions properties, ComposeState content, Composer composer, int changed) {
        ComposerImpl.record(composer, "Dialogs.basicAlertDialog", onDismiss, modifier, properties, content, changed);
    }
}
