// Stand-in for CameraX's VideoConfigUtil: the encoder config of a video profile, and a bitrate
// scaled by the ratios of bit depth, frame rate, width and height, clamped to the range.
package video;

import android.util.Range;

import androidx.camera.core.impl.EncoderProfilesProxy;

import codec.EncoderConfig;

public final class VideoConfigs {
    public static EncoderConfig toEncoderConfig(EncoderProfilesProxy.VideoProfileProxy profile) {
        return new EncoderConfig(profile.getMediaType(), profile.getWidth(), profile.getHeight(), profile.getBitrate(), profile.getFrameRate());
    }

    public static int scaleBitrate(int baseBitrate, int actualBitDepth, int baseBitDepth, int actualFrameRate, int baseFrameRate,
            int actualWidth, int baseWidth, int actualHeight, int baseHeight, Range<Integer> clamp) {
        double scaled = baseBitrate * ((double) actualBitDepth / baseBitDepth) * ((double) actualFrameRate / baseFrameRate)
                * ((double) actualWidth / baseWidth) * ((double) actualHeight / baseHeight);
        return clamp.clamp((int) scaled);
    }
}
