/*
 * Checks that unwrapResult flattens a nested Result: a success holding a Result returns that inner
 * Result, whether success or failure, and an outer failure comes back with its own exception.
 */
package com.ixrevan.sns.internal.fingerprint.tools

import org.junit.Assert.assertEquals
import org.junit.Test

class ResultUnwrapperTest {

    @Test
    fun theInnerResultIsReturnedAndAnOuterFailurePassesOn() {
        val broken = IllegalStateException("outer")
        val innerFailure = IllegalArgumentException("inner")

        assertEquals(Result.success(5), unwrapResult(Result.success(Result.success(5))))
        assertEquals(Result.failure<Int>(innerFailure), unwrapResult(Result.success(Result.failure<Int>(innerFailure))))
        assertEquals(Result.failure<Int>(broken), unwrapResult<Int>(Result.failure(broken)))
    }
}
