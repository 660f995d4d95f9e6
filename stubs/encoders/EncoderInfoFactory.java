// Stand-in for CameraX's VideoEncoderInfoImpl.from: the encoder's info, read from its codec
// capabilities for the mime type (the codec's first type when none is given).
package encoders;

import android.media.MediaCodecInfo;
import android.util.Range;

import codec.EncoderConfigException;
import codec.EncoderInfo;

public final class EncoderInfoFactory {
    public static EncoderInfo create(MediaCodecInfo codecInfo, String mimeType) throws EncoderConfigException {
        String type = mimeType != null ? mimeType : codecInfo.getSupportedTypes()[0];
        MediaCodecInfo.VideoCapabilities video = codecInfo.getCapabilitiesForType(type).getVideoCapabilities();
        if (video == null) {
            throw new EncoderConfigException(codecInfo.getName() + " is not a video encoder");
        }
        Range<Integer> bitrates = video.getBitrateRange();
        return new EncoderInfo(bitrates);
    }
}
