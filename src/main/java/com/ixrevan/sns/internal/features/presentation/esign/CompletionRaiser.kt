/*
 * Copies the ESign state, setting isCompleted to true and keeping everything else.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class CompletionRaiser {

    operator fun invoke(m: ESignState): ESignState {
        return m.copy(isCompleted = true)
    }
}
