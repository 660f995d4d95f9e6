/*
 * Builds the photo capture view model for one document, taking its repositories from the shared
 * core dependencies and making its helper objects fresh on each create call. The key, requested
 * class and saved state handle are ignored, so every call returns a PhotoCaptureViewModel.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.domain.AvailableDocumentsUseCase;
import com.ixrevan.sns.internal.features.domain.PreviewDataInteractor;
import com.ixrevan.sns.internal.features.ekyc.EkycRepository;
import com.ixrevan.sns.internal.features.ekyc.EkycSupportChecker;

public final class PhotoCaptureViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Identifier handed unchanged to every view model this factory creates.
     */
    public final String documentId;
    public final CoreDependencies coreDeps;

    public PhotoCaptureViewModelFactory(SavedStateRegistryOwner owner, String str, CoreDependencies coreDependencies, Bundle bundle) {
        super(owner, bundle);
        this.documentId = str;
        this.coreDeps = coreDependencies;
    }

    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // The interactor receives the same common and data repositories as the view model, and the
        // eKYC repository shares the data repository.
        return new PhotoCaptureViewModel(
            this.documentId,
            this.coreDeps.getCommonRepository(),
            this.coreDeps.getDataRepository(),
            this.coreDeps.getSettingsRepository(),
            new PreviewDataInteractor(this.coreDeps.getCommonRepository(), this.coreDeps.getDataRepository()),
            new AvailableDocumentsUseCase(this.coreDeps),
            new EkycSupportChecker(),
            new EkycRepository(this.coreDeps.getDataRepository())
        );
    }
}
