package com.ixrevan.sns.internal.ml.facedetector.models

/**
 * An SSD anchor box: its center and size, as fractions of the detector's input.
 */
data class Anchor(val xCenter: Float, val yCenter: Float, val width: Float, val height: Float)
