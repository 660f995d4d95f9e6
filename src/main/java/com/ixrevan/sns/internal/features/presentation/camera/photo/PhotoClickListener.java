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
        int selected = this.action;
        PhotoFragment fragment = this.owner;
        // Action 0 maps to the primary handler; every other value, not only 1, goes to the
        // secondary one.
        switch (selected) {
            case 0:
                PhotoFragment.onPrimaryClicked(fragment, view);
                break;
            default:
                PhotoFragment.onSecondaryClicked(fragment, view);
                break;
        }
    }
}
