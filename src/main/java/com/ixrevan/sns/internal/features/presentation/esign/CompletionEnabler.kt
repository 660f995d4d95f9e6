/*
 * Copies the given ESign state with its completion flag turned on.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class CompletionEnabler {

    operator fun invoke(m: ESignState): ESignState {
        return m.copy(isCompleted = true)
    }
}
