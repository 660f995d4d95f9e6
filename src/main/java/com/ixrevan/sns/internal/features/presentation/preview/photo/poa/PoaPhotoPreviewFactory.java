/*
 * Builds the view model for the proof-of-address photo preview screen. It shares the common
 * preview's wiring: a bad photo detector chosen by document type, a bad photo interactor over the
 * saved-state handle, repositories and settings from the container. It adds geolocation support
 * and a document-bound preview interactor. The handle supplied by the base saved-state factory on
 * create reaches both the view model and the bad photo interactor, so they share saved state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.core.common.CoreCommonSettings;
import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.applicant.DocumentRepository;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository;
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository;
import com.ixrevan.sns.internal.features.domain.BadPhotoInteractor;
import com.ixrevan.sns.internal.features.domain.DocumentSidenessResolver;
import com.ixrevan.sns.internal.features.domain.ExifRotator;
import com.ixrevan.sns.internal.features.domain.PoaPreviewInteractor;
import com.ixrevan.sns.internal.features.domain.PreviewConfigProvider;
import com.ixrevan.sns.internal.features.domain.PreviewDataInteractor;
import com.ixrevan.sns.internal.features.domain.SavedStateProvider;
import com.ixrevan.sns.internal.features.domain.geo.GeoPreviewInteractor;
import com.ixrevan.sns.internal.features.domain.geo.GeoPreviewUseCase;
import com.ixrevan.sns.internal.features.domain.preview.PhotoPreviewSettings;
import com.ixrevan.sns.internal.ff.FeatureFlagsHolder;
import com.ixrevan.sns.internal.ml.badphotos.BadPhotosDetectorFactory;
import com.ixrevan.sns.internal.ml.core.BadPhotoResult;

import location.GeoLocationProvider;

import androidx.savedstate.SavedStateRegistryOwner;

public final class PoaPhotoPreviewFactory extends AbstractSavedStateViewModelFactory {

    /**
     * Document under preview; it selects the bad photo detector and is also bound into the preview
     * interactor and the view model.
     */
    public final Document document;

    /**
     * Container every repository, the context and the geolocation provider are read from on each
     * create call.
     */
    public final CoreDependencies dependencies;

    public PoaPhotoPreviewFactory(Document document, SavedStateRegistryOwner owner, CoreDependencies coreDependencies, Bundle bundle) {
        super(owner, bundle);
        this.document = document;
        this.dependencies = coreDependencies;
    }

    /**
     * Called by the base class with a handle tied to the owner; key and modelClass are not
     * consulted, so each call returns a new PoaPhotoPreviewViewModel.
     */
    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // The bad photo detector is created first, before any other dependency is resolved.
        BadPhotoResult badPhotoResult = BadPhotosDetectorFactory.Companion.create(this.dependencies.getContext(), this.dependencies.getMlSettings(), this.dependencies.getApiConfig().getUrl(), FeatureFlagsHolder.INSTANCE.badPhotosFlag().getValue(), this.document.getType());
        // Wraps the handle that is also passed to the view model.
        BadPhotoInteractor badPhotoInteractor = new BadPhotoInteractor(badPhotoResult, new SavedStateProvider(handle));
        PreviewConfigProvider previewConfigProvider = new PreviewConfigProvider(this.dependencies);
        CommonRepository commonRepository = this.dependencies.getCommonRepository();
        DataRepository dataRepository = this.dependencies.getDataRepository();
        ExtensionsRepository extensionsRepository = this.dependencies.getExtensionsRepository();
        CoreCommonSettings commonSettings = this.dependencies.getCommonSettings();
        PreviewDataInteractor previewDataInteractor = new PreviewDataInteractor(this.dependencies.getCommonRepository(), this.dependencies.getDataRepository());
        PhotoPreviewSettings photoPreviewSettings = new PhotoPreviewSettings(this.dependencies.getContext(), this.dependencies.getDataRepository(), this.dependencies.getDocumentRepository());
        // These locals feed only the geo use case; the container getters are called again for the
        // geo and preview interactors below.
        DocumentRepository geoDocumentRepository = this.dependencies.getDocumentRepository();
        DataRepository geoDataRepository = this.dependencies.getDataRepository();
        CommonRepository geoCommonRepository = this.dependencies.getCommonRepository();
        GeoLocationProvider geoLocationProvider = this.dependencies.getGeoLocationProvider();
        // The use case takes the repositories in the order document, common, data, then the
        // location provider, not in the order the locals are declared.
        GeoPreviewUseCase geoPreviewUseCase = new GeoPreviewUseCase(geoDocumentRepository, geoCommonRepository, geoDataRepository, geoLocationProvider);
        // Built over the same three repositories as the use case, but without the location
        // provider.
        GeoPreviewInteractor geoPreviewInteractor = new GeoPreviewInteractor(this.dependencies.getDocumentRepository(), this.dependencies.getCommonRepository(), this.dependencies.getDataRepository());
        // Unlike the other interactors, this one is bound to the current document.
        PoaPreviewInteractor poaPreviewInteractor = new PoaPreviewInteractor(this.document, this.dependencies.getDocumentRepository(), this.dependencies.getDataRepository());
        DocumentSidenessResolver sidenessResolver = this.dependencies.getSidenessResolver();
        ExifRotator exifRotator = new ExifRotator();
        // Arguments are positional: the sideness resolver precedes the preview data interactor,
        // the geo and document interactors follow the settings, and the exif rotator comes last.
        return new PoaPhotoPreviewViewModel(this.document, handle, previewConfigProvider, commonRepository, dataRepository, extensionsRepository, commonSettings, badPhotoInteractor, sidenessResolver, previewDataInteractor, photoPreviewSettings, geoPreviewUseCase, geoPreviewInteractor, poaPreviewInteractor, exifRotator);
    }
}
