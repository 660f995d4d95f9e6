package com.ixrevan.sns.internal.features.data.repository.extensions

/** The host app's extensions of the SDK's screens; none are registered in this build. */
class ExtensionsRepository
