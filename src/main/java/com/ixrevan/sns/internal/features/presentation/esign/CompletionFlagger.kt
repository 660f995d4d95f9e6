/*
 * Returns a copy of the ESign state whose completion flag is true.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class CompletionFlagger {

    operator fun invoke(m: ESignState): ESignState {
        return m.copy(isCompleted = true)
    }
}
