/*
 * Builds the consent view model from the common, data, applicant and settings repositories in the
 * core dependencies, a newly made ConsentsUseCase and the saved state handle. The key and
 * requested class are not checked, so every request yields a ConsentViewModel.
 */
package com.ixrevan.sns.internal.features.presentation.consent;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.domain.ConsentsUseCase;

public final class ConsentViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final CoreDependencies coreDeps;

    public ConsentViewModelFactory(SavedStateRegistryOwner owner, CoreDependencies coreDependencies, Bundle bundle) {
        super(owner, bundle);
        this.coreDeps = coreDependencies;
    }

    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // A new use case is made for each view model and shares only the core dependencies.
        return new ConsentViewModel(
            this.coreDeps.getCommonRepository(),
            this.coreDeps.getDataRepository(),
            this.coreDeps.getApplicantRepository(),
            new ConsentsUseCase(this.coreDeps),
            this.coreDeps.getSettingsRepository(),
            handle
        );
    }
}
