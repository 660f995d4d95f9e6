/*
 * Lets one class serve as the click listener for the dialogs of the MRTD read fragment. Each
 * click, with its dialog and button index, is forwarded together with the stored parameter map to
 * one of four static handlers, chosen by the type fixed at construction.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.content.DialogInterface;

import java.util.Map;

public final class MrtdDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Type 0 means exit confirmed, 1 exit canceled, and 2 the settings button of the NFC dialog;
     * any other value, such as 3, falls to the NFC dismiss handler.
     */
    public final int type;

    public final MrtdReadFragment owner;

    /**
     * Handed unchanged to whichever handler runs.
     */
    public final Map params;

    public MrtdDialogClickListener(MrtdReadFragment mrtdReadFragment, Map map, int type) {
        this.type = type;
        this.owner = mrtdReadFragment;
        this.params = map;
    }

    // Routes the click to the dialog handler selected by type.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                MrtdReadFragment.onExitConfirmed(this.owner, this.params, dialogInterface, which);
                return;
            case 1:
                MrtdReadFragment.onExitCanceled(this.owner, this.params, dialogInterface, which);
                return;
            case 2:
                MrtdReadFragment.NfcRequestDialogHandlers.onSettingsClicked(this.owner, this.params, dialogInterface, which);
                return;
            default:
                MrtdReadFragment.NfcRequestDialogHandlers.onDismissClicked(this.owner, this.params, dialogInterface, which);
                return;
        }
    }
}
