/*
 * Copies the given ESign state with its loading flag turned on.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class LoadingFlagSetter {

    operator fun invoke(m: ESignState): ESignState {
        return m.copy(isLoading = true)
    }
}
