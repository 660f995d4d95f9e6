/*
 * Routes a click on a photo screen view to one of two static handlers on its fragment, picked by
 * the action code fixed at construction.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo;

import android.view.View;

public final class PhotoClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoFragment owner;

    public PhotoClickListener(PhotoFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 means primary; any other value means secondary.
        switch (this.action) {
            case 0:
                PhotoFragment.onPrimaryClicked(this.owner, view);
                break;
            default:
                PhotoFragment.onSecondaryClicked(this.owner, view);
                break;
        }
    }
}
