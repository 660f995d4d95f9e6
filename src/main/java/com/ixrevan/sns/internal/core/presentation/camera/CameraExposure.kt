package com.ixrevan.sns.internal.core.presentation.camera

/** The exposure a camera runs with once it is ready: the one it was asked for, or null for its default. */
data class CameraExposure(val exposure: Float?)
