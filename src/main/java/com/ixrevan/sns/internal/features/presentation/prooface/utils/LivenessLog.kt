package com.ixrevan.sns.internal.features.presentation.prooface.utils

import com.ixrevan.sns.core.Logger

/**
 * Shared by the liveness log lines and the error reporter.
 */
internal const val LIVENESS_TAG = "Liveness"

/** Logs a step of the liveness check. */
internal fun logLiveness(message: String) {
    // Logged at debug level.
    Logger.debug(LIVENESS_TAG, message)
}
