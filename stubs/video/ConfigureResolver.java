// Stand-in for the resolver of CameraX VideoEncoderSession's configure future: the session keeps
// its completer, which the encoder (not run here) completes.
package video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import codec.EncoderInfo;
import streams.VideoSink;

public class ConfigureResolver implements CallbackToFutureAdapter.Resolver<Object> {
    private final EncoderSession session;

    public ConfigureResolver(EncoderSession session, SurfaceRequest request, Timebase timebase, VideoSink sink, EncoderInfo spec) {
        this.session = session;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        session.configureCompleter = completer;
        return "ConfigureVideoEncoder";
    }
}
