/*
 * Builds the selfie capture view model from core repositories plus two values read from the saved
 * state handle, which the base class seeds from the default-arguments bundle. The handle itself is
 * also passed on to the view model.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo.selfie;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.data.model.common.DocumentType;

public final class SelfieCaptureViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final CoreDependencies coreDeps;

    public SelfieCaptureViewModelFactory(SavedStateRegistryOwner owner, CoreDependencies coreDependencies, Bundle bundle) {
        super(owner, bundle);
        this.coreDeps = coreDependencies;
    }

    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        Boolean galleryAvailable;
        // A missing EXTRA_GALLERY_AVAILABLE entry means no gallery; EXTRA_DOCUMENT_TYPE is read as
        // a string and converted by DocumentType.fromValue.
        return new SelfieCaptureViewModel(
            DocumentType.Companion.fromValue((String) handle.get("EXTRA_DOCUMENT_TYPE")),
            this.coreDeps.getCommonRepository(),
            this.coreDeps.getDataRepository(),
            (galleryAvailable = (Boolean) handle.get("EXTRA_GALLERY_AVAILABLE")) != null ? galleryAvailable.booleanValue() : false,
            handle
        );
    }
}
