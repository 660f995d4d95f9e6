package com.ixrevan.sns.internal.core.common

import android.os.SystemClock

/**
 * The clock that paces the SDK's timed work: milliseconds since boot, never set back.
 */
open class TimeProvider {
    /**
     * Uptime does not count deep sleep, so an interval that spans sleep comes out shorter than
     * wall time.
     */
    open fun now(): Long = SystemClock.uptimeMillis()
}
