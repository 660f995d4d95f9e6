/*
 * Returns a copy of the ESign state marked as completed.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class CompletionMarker {

    operator fun invoke(m: ESignState): ESignState {
        return m.copy(isCompleted = true)
    }
}
