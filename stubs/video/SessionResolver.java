// Stand-in for the resolvers of CameraX VideoEncoderSession's ready (kind 0) and release (kind 1)
// futures: the session keeps their completers.
package video;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SessionResolver implements CallbackToFutureAdapter.Resolver<Object> {
    private final EncoderSession session;
    private final int kind;

    public SessionResolver(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        if (kind == 0) {
            session.readyCompleter = completer;
        } else {
            session.releaseCompleter = completer;
        }
        return "VideoEncoderSession";
    }
}
