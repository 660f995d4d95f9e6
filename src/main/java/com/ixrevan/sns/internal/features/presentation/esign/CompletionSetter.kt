/*
 * Copies the ESign state with isCompleted set to true.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class CompletionSetter {

    operator fun invoke(m: ESignState): ESignState {
        return m.copy(isCompleted = true)
    }
}
