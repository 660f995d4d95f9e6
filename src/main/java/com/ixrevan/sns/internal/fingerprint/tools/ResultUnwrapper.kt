@file:JvmName("ResultUnwrapper")

package com.ixrevan.sns.internal.fingerprint.tools

/**
 * Flattens a result container whose successful value is itself a result container.
 * A failure is passed on as a failure.
 *
 * @param result The result container
 * @return The value of the inner container, or a failure
 */
fun <T> unwrapResult(result: Result<Result<T>>): Result<T> =
    // Any value that is not the failure type is taken as a success holding an inner result,
    // whose value is returned unwrapped.
    result.getOrElse {
        // An outer failure is rebuilt as a new failure carrying the same error.
        return Result.failure(it)
    }
