package com.ixrevan.sns.internal.ml.core

/**
 * What the bad-photo detection can do for a document: nothing when the feature is off, and
 * nothing either when its model is not on the device.
 */
sealed class BadPhotoResult {
    object Disabled : BadPhotoResult()

    /**
     * Carries the url the factory was given when its flag was on.
     */
    data class Unavailable(val modelUrl: String) : BadPhotoResult()
}
