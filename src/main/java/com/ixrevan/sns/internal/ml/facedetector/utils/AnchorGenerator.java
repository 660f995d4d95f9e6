/*
 * Builds a list of normalized anchor boxes from a layer configuration. generateAnchors walks the
 * layers in groups of consecutive equal strides. For each layer in a group it collects
 * aspect-ratio and scale pairs, using interpolate for the scales. It then turns the pairs into
 * widths and heights. Finally it emits one Anchor per grid cell per pair, ordered by row, then
 * column, then pair.
 */
package com.ixrevan.sns.internal.ml.facedetector.utils;

import com.ixrevan.sns.internal.ml.facedetector.models.Anchor;
import com.ixrevan.sns.internal.ml.facedetector.models.AnchorConfig;

import java.util.ArrayList;
import java.util.List;

public final class AnchorGenerator {
    public static final AnchorGenerator INSTANCE = new AnchorGenerator();

    /**
     * Spreads scales linearly from minScale at index 0 to maxScale at numSections-1. For min 0.2,
     * max 0.9, 8 sections and index 2, this gives 0.2+0.7*2/7=0.4. A single section returns the
     * midpoint instead of dividing by zero.
     */
    public final double interpolate(double minScale, double maxScale, int sectionIndex, int numSections) {
        if (numSections == 1) {
            return (minScale + maxScale) * 0.5d;
        }
        return ((maxScale - minScale) * 1.0d * sectionIndex) / (numSections - 1.0f) + minScale;
    }

    /**
     * Throws IllegalArgumentException unless numLayers is positive and equals the number of
     * strides. The result holds sum over groups of gridHeight*gridWidth*pairs anchors.
     */
    public final List generateAnchors(AnchorConfig config) {
        if (config.getNumLayers() <= 0) {
            throw new IllegalArgumentException(("NumLayers must be greater than 0, numLayers: " + config.getNumLayers()).toString());
        }
        if (config.getNumLayers() != config.getStrides().size()) {
            throw new IllegalArgumentException("Strides size must equal to NumLayers");
        }
        ArrayList anchors = new ArrayList();
        int lastSameStrideLayer;
        // Consecutive layers with the same stride are handled as one group; the next group starts after them.
        for (int layerId = 0; layerId < config.getNumLayers(); layerId = lastSameStrideLayer) {
            ArrayList anchorHeights = new ArrayList();
            ArrayList anchorWidths = new ArrayList();
            ArrayList aspectRatios = new ArrayList();
            ArrayList scales = new ArrayList();
            // Advances while the stride matches the group's first stride, and the stopping index
            // becomes the next layerId. For strides [8,16,16,16], the groups are {0} and {1,2,3},
            // and the second group's pairs from all three layers share one grid.
            for (lastSameStrideLayer = layerId; lastSameStrideLayer < config.getStrides().size() && config.getStrides().get(lastSameStrideLayer).intValue() == config.getStrides().get(layerId).intValue(); lastSameStrideLayer++) {
                double interpolate = INSTANCE.interpolate(config.getMinScale(), config.getMaxScale(), lastSameStrideLayer, config.getStrides().size());
                // With the reduce flag, layer 0 ignores the configured ratios and uses three fixed
                // pairs: ratio 1 at scale 0.1, then ratios 2 and 0.5 at the interpolated scale.
                if (lastSameStrideLayer == 0 && config.getReduceBoxesInLowestLayer()) {
                    aspectRatios.add(Double.valueOf(1.0d));
                    aspectRatios.add(Double.valueOf(2.0d));
                    aspectRatios.add(Double.valueOf(0.5d));
                    scales.add(Double.valueOf(0.1d));
                    scales.add(Double.valueOf(interpolate));
                    scales.add(Double.valueOf(interpolate));
                } else {
                    for (int aspectIndex = 0; aspectIndex < config.getAspectRatios().size(); aspectIndex++) {
                        aspectRatios.add(config.getAspectRatios().get(aspectIndex));
                        scales.add(Double.valueOf(interpolate));
                    }
                    if (config.getInterpolatedScaleAspectRatio() > 0.0d) {
                        // The extra pair's scale is the geometric mean of this layer's scale and
                        // the next layer's, or 1.0 at the last layer. For example, 0.4 and 0.5
                        // give sqrt(0.2), about 0.447.
                        scales.add(Double.valueOf(Math.sqrt(interpolate * (lastSameStrideLayer == config.getStrides().size() - 1 ? 1.0d : INSTANCE.interpolate(config.getMinScale(), config.getMaxScale(), lastSameStrideLayer + 1, config.getStrides().size())))));
                        aspectRatios.add(Double.valueOf(config.getInterpolatedScaleAspectRatio()));
                    }
                }
            }
            for (int ratioIndex = 0; ratioIndex < aspectRatios.size(); ratioIndex++) {
                // Setting width=scale*sqrt(ratio) and height=scale/sqrt(ratio) keeps width/height
                // equal to the ratio and the area equal to scale squared. Scale 0.4 and ratio 2
                // give width ≈0.566 and height ≈0.283.
                double sqrt = Math.sqrt(((Number) aspectRatios.get(ratioIndex)).doubleValue());
                anchorHeights.add(Double.valueOf(((Number) scales.get(ratioIndex)).doubleValue() / sqrt));
                anchorWidths.add(Double.valueOf(((Number) scales.get(ratioIndex)).doubleValue() * sqrt));
            }
            // The grid size rounds up from the group's first stride, so a 130-pixel input with
            // stride 16 gives 9 cells.
            int featureMapHeight = (int) Math.ceil((config.getInputSizeHeight() * 1.0d) / config.getStrides().get(layerId).intValue());
            int featureMapWidth = (int) Math.ceil((config.getInputSizeWidth() * 1.0d) / config.getStrides().get(layerId).intValue());
            // When the configured height list is non-empty, both grid sizes come from the
            // configured lists at the group's first layer index.
            if (!config.getFeatureMapHeight().isEmpty()) {
                featureMapHeight = config.getFeatureMapHeight().get(layerId).intValue();
            }
            if (!config.getFeatureMapHeight().isEmpty()) {
                featureMapWidth = config.getFeatureMapWidth().get(layerId).intValue();
            }
            for (int y = 0; y < featureMapHeight; y++) {
                for (int x = 0; x < featureMapWidth; x++) {
                    for (int anchorIndex = 0; anchorIndex < anchorHeights.size(); anchorIndex++) {
                        // Centers are normalized to the grid. With offset 0.5 and width 8, column
                        // 0 lies at 0.0625.
                        double xCenter = ((x + config.getAnchorOffsetX()) * 1.0d) / featureMapWidth;
                        double yCenter = ((y + config.getAnchorOffsetY()) * 1.0d) / featureMapHeight;
                        // With fixed anchor size, every anchor gets width and height 1.0
                        // regardless of its ratio.
                        anchors.add(new Anchor((float) xCenter, (float) yCenter, (float) (config.getFixedAnchorSize() ? 1.0d : ((Number) anchorWidths.get(anchorIndex)).doubleValue()), (float) (config.getFixedAnchorSize() ? 1.0d : ((Number) anchorHeights.get(anchorIndex)).doubleValue())));
                    }
                }
            }
        }
        return anchors;
    }
}
