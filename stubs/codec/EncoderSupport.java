// Stand-in for CameraX's lookup of the codec that encodes a config: the first encoder in the
// device's codec list that supports its mime type.
package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class EncoderSupport {
    public static MediaCodecInfo resolve(EncoderConfig config) throws EncoderConfigException {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(config.mimeType)) {
                    return info;
                }
            }
        }
        throw new EncoderConfigException("No encoder for " + config.mimeType);
    }
}
