package com.ixrevan.sns.internal.ml.facedetector.utils

import com.ixrevan.sns.internal.ml.facedetector.models.Anchor
import com.ixrevan.sns.internal.ml.facedetector.models.AnchorConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AnchorGeneratorTest {
    /**
     * A 16x16 input with strides 8 and 16 gives a 2x2 feature map and a 1x1 one. The scales run
     * from 0.2 to 0.8 over the two layers.
     */
    private val config = AnchorConfig(
        numLayers = 2, strides = listOf(8, 16), minScale = 0.2, maxScale = 0.8, inputSizeHeight = 16, inputSizeWidth = 16,
        anchorOffsetX = 0.5, anchorOffsetY = 0.5, aspectRatios = listOf(1.0), featureMapHeight = emptyList(),
        featureMapWidth = emptyList(), reduceBoxesInLowestLayer = false, interpolatedScaleAspectRatio = 1.0, fixedAnchorSize = false
    )

    @Suppress("UNCHECKED_CAST")
    private fun generate(config: AnchorConfig) = AnchorGenerator.INSTANCE.generateAnchors(config) as List<Anchor>

    @Test
    fun eachCellOfEachLayerGetsItsBoxes() {
        val anchors = generate(config)

        // 2x2 cells with two boxes for stride 8, then one cell with two boxes for stride 16.
        assertEquals(10, anchors.size)
        // The first cell's centre is (0 + 0.5) / 2 = 0.25 on both axes.
        assertEquals(Anchor(0.25f, 0.25f, 0.2f, 0.2f), anchors[0])
        // The extra box of a layer takes the geometric mean of its scale and the next layer's.
        assertEquals(Anchor(0.25f, 0.25f, 0.4f, 0.4f), anchors[1])
        // The single cell of the stride-16 layer is centred at (0 + 0.5) / 1 = 0.5.
        assertEquals(Anchor(0.5f, 0.5f, 0.8f, 0.8f), anchors[8])
        // The last layer has no next layer, so 1 stands in for its scale: sqrt(0.8 * 1) ≈
        // 0.8944272.
        assertEquals(Anchor(0.5f, 0.5f, 0.8944272f, 0.8944272f), anchors[9])
        // With a fixed anchor size, every box is 1 wide whatever its layer.
        assertEquals(List(10) { 1f }, generate(config.copy(fixedAnchorSize = true)).map { it.width })
    }

    @Test
    fun eachLayerNeedsItsStride() {
        // Two layers with only one stride must fail, not default the missing stride.
        assertThrows(IllegalArgumentException::class.java) { generate(config.copy(strides = listOf(8))) }
    }
}
