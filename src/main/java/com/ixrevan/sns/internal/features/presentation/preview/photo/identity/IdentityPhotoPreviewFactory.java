/*
 * Builds the view model for the identity photo preview screen. It shares the common preview's
 * wiring: a bad photo detector chosen by document type, an interactor over the saved-state handle,
 * repositories and settings from the container. It adds the identity flow state, the identity
 * preview config and an identity preview interactor. The base saved-state factory supplies the
 * handle on create, and that same handle reaches both the view model and the bad photo interactor.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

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
import com.ixrevan.sns.internal.features.domain.IdentityFlowState;
import com.ixrevan.sns.internal.features.domain.IdentityPreviewConfig;
import com.ixrevan.sns.internal.features.domain.IdentityPreviewInteractor;
import com.ixrevan.sns.internal.features.domain.PreviewConfigProvider;
import com.ixrevan.sns.internal.features.domain.PreviewDataInteractor;
import com.ixrevan.sns.internal.features.domain.SavedStateProvider;
import com.ixrevan.sns.internal.features.domain.preview.PhotoPreviewSettings;
import com.ixrevan.sns.internal.ff.FeatureFlagsHolder;
import com.ixrevan.sns.internal.ml.badphotos.BadPhotosDetectorFactory;
import com.ixrevan.sns.internal.ml.core.BadPhotoResult;

import androidx.savedstate.SavedStateRegistryOwner;

public final class IdentityPhotoPreviewFactory extends AbstractSavedStateViewModelFactory {

    /**
     * Document under preview; its type picks the bad photo detector and it is passed unchanged to
     * the view model.
     */
    public final Document document;

    /**
     * Container all dependencies are read from on each create call.
     */
    public final CoreDependencies dependencies;

    public IdentityPhotoPreviewFactory(Document document, SavedStateRegistryOwner owner, CoreDependencies coreDependencies, Bundle bundle) {
        super(owner, bundle);
        this.document = document;
        this.dependencies = coreDependencies;
    }

    /**
     * Invoked by the base class with a handle tied to the owner; key and modelClass are ignored,
     * so each call yields a new IdentityPhotoPreviewViewModel.
     */
    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // The bad photo detector is created first, before any other dependency is resolved.
        BadPhotoResult badPhotoResult = BadPhotosDetectorFactory.Companion.create(this.dependencies.getContext(), this.dependencies.getMlSettings(), this.dependencies.getApiConfig().getUrl(), FeatureFlagsHolder.INSTANCE.badPhotosFlag().getValue(), this.document.getType());
        // Shares the view model's handle, so detector outcomes and view model state live in one
        // saved-state store.
        BadPhotoInteractor badPhotoInteractor = new BadPhotoInteractor(badPhotoResult, new SavedStateProvider(handle));
        PreviewConfigProvider previewConfigProvider = new PreviewConfigProvider(this.dependencies);
        CommonRepository commonRepository = this.dependencies.getCommonRepository();
        DataRepository dataRepository = this.dependencies.getDataRepository();
        ExtensionsRepository extensionsRepository = this.dependencies.getExtensionsRepository();
        CoreCommonSettings commonSettings = this.dependencies.getCommonSettings();
        PreviewDataInteractor previewDataInteractor = new PreviewDataInteractor(this.dependencies.getCommonRepository(), this.dependencies.getDataRepository());
        PhotoPreviewSettings photoPreviewSettings = new PhotoPreviewSettings(this.dependencies.getContext(), this.dependencies.getDataRepository(), this.dependencies.getDocumentRepository());
        DocumentSidenessResolver sidenessResolver = this.dependencies.getSidenessResolver();
        // Flow state and preview config are taken from the container rather than created here.
        IdentityFlowState identityFlowState = this.dependencies.getIdentityFlowState();
        IdentityPreviewConfig identityPreviewConfig = this.dependencies.getIdentityPreviewConfig();
        ExifRotator exifRotator = new ExifRotator();
        // Built over the data repository only, unlike the preview data interactor, which also
        // takes the common repository.
        IdentityPreviewInteractor identityPreviewInteractor = new IdentityPreviewInteractor(this.dependencies.getDataRepository());
        // Arguments are positional and their order differs from the common and proof factories:
        // the sideness resolver follows the photo preview settings here, and the exif rotator
        // comes last.
        return new IdentityPhotoPreviewViewModel(this.document, handle, previewConfigProvider, commonRepository, dataRepository, extensionsRepository, commonSettings, badPhotoInteractor, previewDataInteractor, photoPreviewSettings, sidenessResolver, identityFlowState, identityPreviewConfig, identityPreviewInteractor, exifRotator);
    }
}
