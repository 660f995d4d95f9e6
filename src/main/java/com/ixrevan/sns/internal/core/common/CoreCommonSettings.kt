package com.ixrevan.sns.internal.core.common

/** The address of the server that the SDK talks to. */
data class ApiConfig(val url: String)

/** The host app's settings of the SDK's screens; the host sets none in this build. */
class CoreCommonSettings
