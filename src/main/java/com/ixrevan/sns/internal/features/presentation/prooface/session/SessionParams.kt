/*
 * Immutable holder for a session key, calibration flag and fragment count.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

internal data class SessionParams(
    val sessionKey: String,
    val calibrationEnabled: Boolean,
    val requiredFragments: Int
)
