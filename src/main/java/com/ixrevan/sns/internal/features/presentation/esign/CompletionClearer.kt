/*
 * Copies the given ESign state with its completion flag turned off.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class CompletionClearer {

    operator fun invoke(m: ESignState): ESignState {
        return m.copy(isCompleted = false)
    }
}
