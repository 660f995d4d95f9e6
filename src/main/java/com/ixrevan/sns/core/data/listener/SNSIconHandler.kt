package com.ixrevan.sns.core.data.listener

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Gives the icons that the SDK's screens show, by name; null leaves the screen's own icon.
 */
fun interface SNSIconHandler {
    /**
     * Return null to keep the SDK's own icon for the key.
     */
    fun onResolveIcon(context: Context, key: String): Drawable?

    enum class SNSCommonIcons(val imageName: String) {
        CLOSE("default/close"),
        SEARCH("default/search")
    }

    enum class SNSResultIcons(val imageName: String) {
        SUCCESS("default/success"),
        FAILURE("default/failure")
    }
}

/**
 * Gives the host app's own view for a step of the verification, such as the chip-reading scenes;
 * null keeps the SDK's view.
 */
fun interface SNSInstructionsViewHandler {
    /**
     * idDocType and country may be null, while step, scene and position are always given.
     */
    fun onVerificationStep(
        context: Context,
        step: String,
        idDocType: String?,
        scene: String,
        position: String,
        country: String?
    ): View?

    enum class Position(val value: String) {
        FULLSCREEN("fullscreen")
    }
}
