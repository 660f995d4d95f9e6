package com.ixrevan.sns.internal.fingerprint.tools.threading.safe

import java.util.concurrent.TimeoutException

/**
 * A task ran past its timeout. Its stack trace is the worker thread's at that moment, when known,
 * so that it shows where the task was stuck.
 */
class TaskTimeoutException(cause: TimeoutException, workerStackTrace: List<StackTraceElement>?) :
    Exception("Task timed out", cause) {

    /**
     * The cause keeps the timeout's own stack trace.
     */
    init {
        // With no worker trace, the trace is where this exception was made.
        if (workerStackTrace != null) {
            stackTrace = workerStackTrace.toTypedArray()
        }
    }
}
