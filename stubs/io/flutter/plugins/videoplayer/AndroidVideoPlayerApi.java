// Stand-in for the video_player plugin's Pigeon host API, whose plugin is not in this app: its codec.
package io.flutter.plugins.videoplayer;

import io.flutter.plugins.PigeonCodec;

public interface AndroidVideoPlayerApi {
    Companion Companion = new Companion();

    final class Companion {
        /**
         * New codec per call, unlike Pigeon's single lazy one.
         */
        public PigeonCodec g() {
            return new PigeonCodec();
        }
    }
}
