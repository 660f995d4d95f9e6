/*
 * Holds the host's icon and instructions handlers as volatile fields that any thread may read or
 * replace. The default icon handler looks keys up in a fixed map of bundled drawables and returns
 * null for any other key.
 */
package com.ixrevan.sns.internal.core.common

import androidx.core.content.ContextCompat
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.listener.SNSInstructionsViewHandler

/**
 * The handlers that the host app gives the SDK. Without its own icon handler, the SDK's bundled
 * icons answer.
 */
object SNSHandlers {
    private val bundledIcons = mapOf(
        SNSIconHandler.SNSCommonIcons.CLOSE.imageName to R.drawable.sns_ic_close,
        SNSIconHandler.SNSCommonIcons.SEARCH.imageName to R.drawable.sns_ic_search,
        SNSIconHandler.SNSResultIcons.SUCCESS.imageName to R.drawable.sns_ic_success,
        SNSIconHandler.SNSResultIcons.FAILURE.imageName to R.drawable.sns_ic_failure
    )

    private val defaultIconHandler = SNSIconHandler { context, key ->
        bundledIcons[key]?.let { ContextCompat.getDrawable(context, it) }
    }

    /**
     * Assigning a handler replaces the default entirely, so a host handler must supply the bundled
     * icons itself if it wants them.
     */
    @Volatile
    var iconHandler: SNSIconHandler = defaultIconHandler

    @Volatile
    var instructionsViewHandler: SNSInstructionsViewHandler? = null
}
