package com.ixrevan.sns.internal.features.presentation.prooface.utils

import com.ixrevan.sns.core.Logger

/** Reports an error of the liveness check that doesn't stop it. */
internal class ErrorReporter {
    fun report(t: Throwable) {
        // A null message falls back to the class name.
        Logger.error(LIVENESS_TAG, t.message ?: t.javaClass.simpleName, t)
    }
}
