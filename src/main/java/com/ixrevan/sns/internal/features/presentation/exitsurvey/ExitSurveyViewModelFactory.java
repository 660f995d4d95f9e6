/*
 * Builds the exit survey view model from the saved state handle, the common and data repositories
 * and a new ExitSurveyUseCase that wraps the core dependencies. The requested key and class are
 * not checked, so each call returns an ExitSurveyViewModel.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.domain.ExitSurveyUseCase;

public final class ExitSurveyViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final CoreDependencies coreDeps;
    public final Bundle args;

    public ExitSurveyViewModelFactory(SavedStateRegistryOwner owner, CoreDependencies coreDependencies, Bundle bundle) {
        super(owner, bundle);
        this.coreDeps = coreDependencies;
        this.args = bundle;
    }

    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // The handle comes from the base class, which seeds it with the bundle given at
        // construction.
        return new ExitSurveyViewModel(
            handle,
            this.coreDeps.getCommonRepository(),
            this.coreDeps.getDataRepository(),
            new ExitSurveyUseCase(
                this.coreDeps
            )
        );
    }
}
