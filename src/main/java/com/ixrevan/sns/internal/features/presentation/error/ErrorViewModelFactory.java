/*
 * Builds the error screen view model from the error stored in its argument bundle plus the
 * settings, common and data repositories. The error is read from the bundle kept at construction,
 * not from the saved state handle.
 */
package com.ixrevan.sns.internal.features.presentation.error;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.CoreDependencies;
import com.ixrevan.sns.internal.features.data.model.common.AppError;

import java.io.Serializable;

public final class ErrorViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final CoreDependencies coreDeps;
    /**
     * The same bundle is also given to the base class as default arguments.
     */
    public final Bundle args;

    public ErrorViewModelFactory(SavedStateRegistryOwner owner, CoreDependencies coreDependencies, Bundle bundle) {
        super(owner, bundle);
        this.coreDeps = coreDependencies;
        this.args = bundle;
    }

    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        Bundle bundle = this.args;
        Serializable serializable = null;
        if (bundle != null) {
            serializable = bundle.getSerializable("arg_error");
        }
        // A missing bundle, a missing "arg_error" key or a value of another type all fall back to
        // AppError.Generic.
        if (!(serializable instanceof AppError)) {
            serializable = null;
        }
        return new ErrorViewModel(
            (serializable == null ? new AppError.Generic() : (AppError) serializable),
            this.coreDeps.getSettingsRepository(),
            this.coreDeps.getCommonRepository(),
            this.coreDeps.getDataRepository()
        );
    }
}
