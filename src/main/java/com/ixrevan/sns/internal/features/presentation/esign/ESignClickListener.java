/*
 * Routes a click on an e-sign screen view to one of two static handlers on its fragment, chosen by
 * the action code.
 */
package com.ixrevan.sns.internal.features.presentation.esign;

import android.view.View;

public final class ESignClickListener implements View.OnClickListener {
    public final int action;
    public final ESignFragment owner;

    public ESignClickListener(ESignFragment eSignFragment, int action) {
        this.action = action;
        this.owner = eSignFragment;
    }

    @Override
    public final void onClick(View view) {
        // Here 0 means secondary and any other value means primary, the reverse of the photo and
        // exit survey click listeners.
        switch (this.action) {
            case 0:
                ESignFragment.onSecondaryClicked(this.owner, view);
                break;
            default:
                ESignFragment.onPrimaryClicked(this.owner, view);
                break;
        }
    }
}
