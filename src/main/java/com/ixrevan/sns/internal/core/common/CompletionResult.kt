package com.ixrevan.sns.internal.core.common

import android.app.Activity
import android.os.Bundle

/**
 * What a screen hands its host when it closes: a result code, and the data that the caller reads
 * from the result bundle.
 */
open class CompletionResult(val code: Int, val data: Bundle = Bundle()) {

    /**
     * Success is a class, so each result gets its own data bundle; Cancelled is one object, so
     * every cancel shares a single bundle.
     */
    class Success : CompletionResult(Activity.RESULT_OK)

    object Cancelled : CompletionResult(Activity.RESULT_CANCELED)
}
