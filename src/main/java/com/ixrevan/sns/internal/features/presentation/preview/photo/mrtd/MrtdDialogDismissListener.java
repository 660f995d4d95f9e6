/*
 * Lets one class serve as the dismiss listener for the dialogs of the MRTD read fragment. Each
 * dismissal is forwarded with the stored parameter map to one of two static handlers, chosen by
 * the type given at construction.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.content.DialogInterface;

import java.util.Map;

public final class MrtdDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Type 0 selects the exit dialog handler; any other value, for example 1, selects the NFC
     * dialog handler.
     */
    public final int type;

    public final MrtdReadFragment owner;

    public final Map params;

    public MrtdDialogDismissListener(MrtdReadFragment mrtdReadFragment, Map map, int type) {
        this.type = type;
        this.owner = mrtdReadFragment;
        this.params = map;
    }

    // Routes the dismissal to the dialog handler selected by type.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                MrtdReadFragment.onExitDismissed(this.owner, this.params, dialogInterface);
                return;
            default:
                MrtdReadFragment.NfcRequestDialogHandlers.onNfcDialogDismissed(this.owner, this.params, dialogInterface);
                return;
        }
    }
}
