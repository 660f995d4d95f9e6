// Stand-in for CameraX's EncoderProfilesProxy (see Quirk): a camcorder profile's duration, file
// format, audio profiles and video profiles.
package androidx.camera.core.impl;

import java.util.List;

public class EncoderProfilesProxy {
    private final int defaultDurationSeconds;
    private final int recommendedFileFormat;
    private final List audioProfiles;
    private final List videoProfiles;

    EncoderProfilesProxy(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    public int getDefaultDurationSeconds() {
        return defaultDurationSeconds;
    }

    public int getRecommendedFileFormat() {
        return recommendedFileFormat;
    }

    public List getAudioProfiles() {
        return audioProfiles;
    }

    public List getVideoProfiles() {
        return videoProfiles;
    }

    public static final class ImmutableEncoderProfilesProxy extends EncoderProfilesProxy {
        ImmutableEncoderProfilesProxy(int duration, int format, List audio, List video) {
            super(duration, format, audio, video);
        }

        /**
         * Keeps the caller's lists as given, whereas CameraX's create stores unmodifiable copies,
         * so later changes to the caller's lists show through here.
         */
        public static ImmutableEncoderProfilesProxy create(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
            return new ImmutableEncoderProfilesProxy(defaultDurationSeconds, recommendedFileFormat, audioProfiles, videoProfiles);
        }
    }

    public static final class VideoProfileProxy {
        private final int codec;
        private final String mediaType;
        private final int bitrate;
        private final int frameRate;
        private final int width;
        private final int height;
        private final int profile;
        private final int bitDepth;
        private final int chromaSubsampling;
        private final int hdrFormat;

        VideoProfileProxy(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile, int bitDepth, int chromaSubsampling, int hdrFormat) {
            this.codec = codec;
            this.mediaType = mediaType;
            this.bitrate = bitrate;
            this.frameRate = frameRate;
            this.width = width;
            this.height = height;
            this.profile = profile;
            this.bitDepth = bitDepth;
            this.chromaSubsampling = chromaSubsampling;
            this.hdrFormat = hdrFormat;
        }

        /**
         * Accepts a null mediaType, unlike CameraX's AutoValue-built profile, which rejects one.
         */
        public static VideoProfileProxy create(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile, int bitDepth, int chromaSubsampling, int hdrFormat) {
            return new VideoProfileProxy(codec, mediaType, bitrate, frameRate, width, height, profile, bitDepth, chromaSubsampling, hdrFormat);
        }

        public int getCodec() {
            return codec;
        }

        public String getMediaType() {
            return mediaType;
        }

        public int getBitrate() {
            return bitrate;
        }

        public int getFrameRate() {
            return frameRate;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getProfile() {
            return profile;
        }

        public int getBitDepth() {
            return bitDepth;
        }

        public int getChromaSubsampling() {
            return chromaSubsampling;
        }

        public int getHdrFormat() {
            return hdrFormat;
        }
    }
}
