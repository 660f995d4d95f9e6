// Stand-in for the two thread suppliers of media3's asynchronous adapter factory: kind 0 the
// callback thread, kind 1 the queueing thread, named after the track type.
package app.codec;

import app.mediautil.Util;

import mediacodec.ThreadSupplier;

public class TrackSupplier extends ThreadSupplier {
    public TrackSupplier(int trackType, int kind) {
        super((kind == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:")
                + Util.trackTypeName(trackType));
    }
}
