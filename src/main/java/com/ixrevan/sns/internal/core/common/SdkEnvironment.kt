package com.ixrevan.sns.internal.core.common

import android.content.pm.ApplicationInfo

/** The build the SDK runs in. */
object SdkEnvironment {
    /** Whether the app is debuggable; set when the SDK starts. */
    @Volatile
    var applicationInfo: ApplicationInfo? = null

    /**
     * With no applicationInfo set, flags count as 0, so this returns false.
     */
    fun isDebug(): Boolean = (applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
