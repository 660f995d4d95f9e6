package com.ixrevan.sns.internal.core.common

import java.io.File

/** Where the SDK keeps the files it downloads for the applicant. */
class AppConfig(val filesDir: File)

/**
 * resolve runs mkdirs on every call and ignores whether it succeeded.
 */
object AppConfigs {
    /** The config with its files directory made. */
    @JvmStatic
    fun resolve(config: AppConfig): AppConfig = config.also { it.filesDir.mkdirs() }
}
