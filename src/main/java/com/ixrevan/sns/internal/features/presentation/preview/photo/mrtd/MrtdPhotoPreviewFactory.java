/*
 * Builds the view model for the MRTD read preview. It reads the document data from the argument
 * bundle and picks a preview processor by its concrete class, ID card or passport. The processor,
 * the data and new photo preview settings then go with repositories from the container to the view
 * model.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentData;
import com.ixrevan.sns.internal.features.data.model.common.MrtdIdCardData;
import com.ixrevan.sns.internal.features.data.model.common.MrtdPassportData;
import com.ixrevan.sns.internal.features.domain.preview.PhotoPreviewSettings;
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MrtdDocumentPreview;
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MrtdPassportPreview;
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MrtdPreviewProcessor;

import compat.BundleParcelables;

import androidx.savedstate.SavedStateRegistryOwner;

public final class MrtdPhotoPreviewFactory extends AbstractSavedStateViewModelFactory {

    /**
     * The same bundle is passed to the base class as default saved-state arguments and is read
     * here for the document data.
     */
    public final Bundle args;

    public final CoreDependencies dependencies;

    public MrtdPhotoPreviewFactory(SavedStateRegistryOwner owner, CoreDependencies coreDependencies, Bundle bundle) {
        super(owner, bundle);
        this.dependencies = coreDependencies;
        this.args = bundle;
    }

    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        MrtdPreviewProcessor previewProcessor;
        Bundle bundle = this.args;
        // A null bundle, or one without a parcelable under this key, leaves the data null.
        MrtdDocumentData mrtdDocumentData = bundle != null ? BundleParcelables.getParcelableCompat(bundle, "ARGS_MRTD_DOCUMENT", MrtdDocumentData.class) : null;
        // The preview processor depends on the kind of document that was read.
        if (mrtdDocumentData instanceof MrtdIdCardData) {
            previewProcessor = new MrtdDocumentPreview(this.dependencies.getDocumentRepository(), this.dependencies.getCommonRepository(), (MrtdIdCardData) mrtdDocumentData);
        } else if (mrtdDocumentData instanceof MrtdPassportData) {
            previewProcessor = new MrtdPassportPreview(this.dependencies.getDocumentRepository(), this.dependencies.getCommonRepository(), (MrtdPassportData) mrtdDocumentData);
        } else {
            // Reached for null data or any other subclass of MrtdDocumentData, so creating the
            // view model fails unless the bundle carries an ID card or a passport.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // The view model receives the same document data object the processor was built from.
        return new SNSMRTDReadViewModel(handle, mrtdDocumentData, previewProcessor, new PhotoPreviewSettings(this.dependencies.getContext(), this.dependencies.getDataRepository(), this.dependencies.getDocumentRepository()), this.dependencies.getCommonRepository(), this.dependencies.getDataRepository());
    }
}
