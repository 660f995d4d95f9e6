package com.ixrevan.sns.internal.util

/**
 * Whether the SDK runs inside a test of the host app (an instrumented or a Robolectric one), where
 * texts that change with time are shown fixed.
 */
object TestEnvironment {
    object Checker {
        /**
         * The class lookup runs once, on first use, and its result is kept for the process.
         */
        private val runsInTest by lazy {
            runCatching { Class.forName("androidx.test.platform.app.InstrumentationRegistry") }.isSuccess
        }

        @JvmStatic
        fun isTest(): Boolean = runsInTest
    }
}
