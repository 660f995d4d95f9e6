package com.ixrevan.sns.internal.ml.facedetector.models

/**
 * The options of SSD anchor generation for a detector model: one stride per layer, the scale
 * range across layers, the aspect ratios of the boxes, and the grid of each layer.
 * [featureMapHeight] and [featureMapWidth], when not empty, give each layer's grid instead of
 * input size divided by stride.
 */
data class AnchorConfig(
    val numLayers: Int,
    val strides: List<Int>,
    val minScale: Double,
    val maxScale: Double,
    val inputSizeHeight: Int,
    val inputSizeWidth: Int,
    val anchorOffsetX: Double,
    val anchorOffsetY: Double,
    val aspectRatios: List<Double>,
    val featureMapHeight: List<Int>,
    val featureMapWidth: List<Int>,
    val reduceBoxesInLowestLayer: Boolean,
    val interpolatedScaleAspectRatio: Double,
    val fixedAnchorSize: Boolean
)
