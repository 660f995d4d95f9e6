/*
 * Returns a copy of the ESign state whose completion flag is false.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class CompletionResetter {

    operator fun invoke(m: ESignState): ESignState {
        return m.copy(isCompleted = false)
    }
}
