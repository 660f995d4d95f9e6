/*
 * Builds the view model for the common photo preview screen from a document and a shared
 * dependency container. The saved-state factory base class calls create with a SavedStateHandle
 * bound to the owner's saved-state registry and seeded from the bundle. That one handle goes to
 * the view model and, wrapped in a SavedStateProvider, to the bad photo interactor, so both work
 * on the same saved state. Every other collaborator is either read from the container or built new
 * on each call.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.common;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.core.common.CoreCommonSettings;
import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository;
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository;
import com.ixrevan.sns.internal.features.domain.BadPhotoInteractor;
import com.ixrevan.sns.internal.features.domain.DocumentSidenessResolver;
import com.ixrevan.sns.internal.features.domain.ExifRotator;
import com.ixrevan.sns.internal.features.domain.PreviewConfigProvider;
import com.ixrevan.sns.internal.features.domain.PreviewDataInteractor;
import com.ixrevan.sns.internal.features.domain.SavedStateProvider;
import com.ixrevan.sns.internal.features.domain.preview.PhotoPreviewSettings;
import com.ixrevan.sns.internal.ff.FeatureFlagsHolder;
import com.ixrevan.sns.internal.ml.badphotos.BadPhotosDetectorFactory;
import com.ixrevan.sns.internal.ml.core.BadPhotoResult;

import androidx.savedstate.SavedStateRegistryOwner;

public final class CommonPhotoPreviewFactory extends AbstractSavedStateViewModelFactory {

    /**
     * Document under preview; its type selects the bad photo detector, and the same object is
     * handed to the view model.
     */
    public final Document document;

    /**
     * Source of the context, repositories, settings and the sideness resolver; it is read again on
     * every create call.
     */
    public final CoreDependencies dependencies;

    public CommonPhotoPreviewFactory(Document document, SavedStateRegistryOwner owner, CoreDependencies coreDependencies, Bundle bundle) {
        super(owner, bundle);
        this.document = document;
        this.dependencies = coreDependencies;
    }

    /**
     * Called by the base class when the view model is first needed for the owner; key and
     * modelClass are not consulted, so every call returns a new CommonPhotoPreviewViewModel.
     */
    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // The bad photo detector is created first, before any other dependency is resolved.
        BadPhotoResult badPhotoResult = BadPhotosDetectorFactory.Companion.create(this.dependencies.getContext(), this.dependencies.getMlSettings(), this.dependencies.getApiConfig().getUrl(), FeatureFlagsHolder.INSTANCE.badPhotosFlag().getValue(), this.document.getType());
        // Wraps the same handle that is passed to the view model, so the interactor and the view
        // model share one saved state.
        BadPhotoInteractor badPhotoInteractor = new BadPhotoInteractor(badPhotoResult, new SavedStateProvider(handle));
        PreviewConfigProvider previewConfigProvider = new PreviewConfigProvider(this.dependencies);
        CommonRepository commonRepository = this.dependencies.getCommonRepository();
        DataRepository dataRepository = this.dependencies.getDataRepository();
        ExtensionsRepository extensionsRepository = this.dependencies.getExtensionsRepository();
        CoreCommonSettings commonSettings = this.dependencies.getCommonSettings();
        PreviewDataInteractor previewDataInteractor = new PreviewDataInteractor(this.dependencies.getCommonRepository(), this.dependencies.getDataRepository());
        // Interactors, settings and the rotator are new objects on each call, while the
        // repositories, settings and resolver come straight from the container.
        PhotoPreviewSettings photoPreviewSettings = new PhotoPreviewSettings(this.dependencies.getContext(), this.dependencies.getDataRepository(), this.dependencies.getDocumentRepository());
        DocumentSidenessResolver sidenessResolver = this.dependencies.getSidenessResolver();
        ExifRotator exifRotator = new ExifRotator();
        // Constructor arguments are positional; here the sideness resolver comes before the
        // preview data interactor, an order that differs from the identity factory, so check the
        // constructor signature before reordering.
        return new CommonPhotoPreviewViewModel(this.document, handle, previewConfigProvider, commonRepository, dataRepository, extensionsRepository, commonSettings, badPhotoInteractor, sidenessResolver, previewDataInteractor, exifRotator, photoPreviewSettings);
    }
}
