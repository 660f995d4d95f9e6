package com.ixrevan.sns.core

import android.util.Log

/**
 * The SDK's log: writes to logcat.
 */
object Logger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * The throwable may be null, and then only the message is logged.
     */
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
