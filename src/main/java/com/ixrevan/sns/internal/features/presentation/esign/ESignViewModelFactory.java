/*
 * Builds the e-sign view model from the raw argument bundle, the saved state handle, the common,
 * data and applicant repositories, a resolved app config and five e-sign use cases. Each use case
 * is created new and without arguments, so none shares state with another view model.
 */
package com.ixrevan.sns.internal.features.presentation.esign;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.common.AppConfigs;
import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.domain.esign.ESignDocumentUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignOtpUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignProgressUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignSessionUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignVerifyUseCase;

public final class ESignViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final CoreDependencies coreDeps;
    /**
     * Passed to the view model as is, and also given to the base class as default arguments.
     */
    public final Bundle args;

    public ESignViewModelFactory(SavedStateRegistryOwner owner, CoreDependencies coreDependencies, Bundle bundle) {
        super(owner, bundle);
        this.coreDeps = coreDependencies;
        this.args = bundle;
    }

    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // The app config goes through AppConfigs.resolve before it reaches the view model.
        return new ESignViewModel(
            this.args,
            handle,
            this.coreDeps.getCommonRepository(),
            this.coreDeps.getDataRepository(),
            this.coreDeps.getApplicantRepository(),
            AppConfigs.resolve(this.coreDeps.getAppConfig()),
            new ESignSessionUseCase(),
            new ESignOtpUseCase(),
            new ESignVerifyUseCase(),
            new ESignDocumentUseCase(),
            new ESignProgressUseCase()
        );
    }
}
