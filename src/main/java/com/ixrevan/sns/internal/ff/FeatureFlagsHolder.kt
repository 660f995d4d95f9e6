package com.ixrevan.sns.internal.ff

import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository

/**
 * The feature flags that the server sent last; CommonRepository sets them when it loads them.
 */
object FeatureFlagsHolder {
    /**
     * Set by one thread and read by others, so reads see the latest flags.
     */
    @Volatile
    var flags: DataRepository.FeatureFlags? = null

    /** How many countries the country list holds, whatever the server lists. */
    val countryCount = Flag("countryCount")

    /** The liveness screen shows its first step before it starts the camera. */
    val deferredCameraStart = Flag("deferredCameraStart")

    /** The liveness screen asks for the permission to change system settings (screen brightness). */
    val writeSystemSettings = Flag("writeSystemSettings")

    /** The e-signature waits 500 ms before it hands on a downloaded document. */
    val eSignDownloadDelay = Flag("eSignDownloadDelay")

    /** The preview screens look for blurred or glared document photos. */
    private val badPhotos = Flag("badPhotosDetector")

    /**
     * The only way to read the private flag from outside.
     */
    fun badPhotosFlag() = badPhotos

    class Flag(private val name: String) {
        /**
         * Read on every access, so new flags apply at once. Null when there are no flags or no
         * value under this name.
         */
        val value: String?
            get() = flags?.values?.get(name)

        /**
         * True only for "true", in any case; null or any other value is false.
         */
        fun isEnabled(): Boolean = value.toBoolean()
    }
}
