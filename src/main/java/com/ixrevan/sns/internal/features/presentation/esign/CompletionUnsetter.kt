/*
 * Copies the ESign state, setting isCompleted to false and keeping everything else.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class CompletionUnsetter {

    operator fun invoke(m: ESignState): ESignState {
        return m.copy(isCompleted = false)
    }
}
