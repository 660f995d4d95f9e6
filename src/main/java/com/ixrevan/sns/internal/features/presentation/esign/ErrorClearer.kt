/*
 * Returns a copy of the state whose step is a new ESignError.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class ErrorClearer {

    operator fun invoke(m: ESignState) = m.copy(step = ESignError())
}
