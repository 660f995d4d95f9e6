/*
 * Lets one class act as a fragment result listener for the identity photo preview fragment. Each
 * result, with its request key and bundle, is forwarded to one of two static handlers on the
 * fragment, selected by the type fixed at construction.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class IdentityResultListener implements FragmentResultListener {
    /**
     * Type 0 selects the success handler; any other value, for example 1, selects the failure
     * handler.
     */
    public final int type;

    public final IdentityPhotoPreviewFragment owner;

    public IdentityResultListener(IdentityPhotoPreviewFragment identityPhotoPreviewFragment, int type) {
        this.type = type;
        this.owner = identityPhotoPreviewFragment;
    }

    // Routes the result to the fragment handler selected by type.
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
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
