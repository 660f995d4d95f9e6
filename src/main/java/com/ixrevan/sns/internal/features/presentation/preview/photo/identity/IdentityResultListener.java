package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

import android.os.Bundle;

import androidx.fragment.app.r0_2;

/**
 * Fragment result listener that serves both outcomes of one fragment; the type chosen at
 * construction fixes which handler runs.
 */
public final class IdentityResultListener implements r0_2 {
    public final int type;

    public final IdentityPhotoPreviewFragment owner;

    public IdentityResultListener(IdentityPhotoPreviewFragment identityPhotoPreviewFragment, int type) {
        this.type = type;
        this.owner = identityPhotoPreviewFragment;
    }

    // Routes the result to the fragment handler selected by type.
    @Override
    public final void c(Bundle bundle, String str) {
        // Only type 0 means success; every other value goes to the failure handler.
        switch (this.type) {
            case 0:
                IdentityPhotoPreviewFragment.onSuccessResult(this.owner, str, bundle);
                break;
            default:
                IdentityPhotoPreviewFragment.onFailureResult(this.owner, str, bundle);
                break;
        }
    }
}
