// Stand-in for Coil's DecodeUtils.computeSizeMultiplier under the name the files use: the factor
// that fits (FIT) or fills (FILL) the source size into the destination size.
package scaling;

import size.Scale;

public final class ScaleMath {
    private ScaleMath() {
    }

    public static double sizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == Scale.FIT ? Math.min(widthPercent, heightPercent) : Math.max(widthPercent, heightPercent);
    }
}
