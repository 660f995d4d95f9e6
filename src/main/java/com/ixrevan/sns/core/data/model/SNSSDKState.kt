package com.ixrevan.sns.core.data.model

/** The SDK's state as the host app is told of it; the plugin hands its name on to Dart. */
open class SNSSDKState(val name: String)
