// Stand-in for CameraX's CaptureSessionRepository, which no registry serves under this name: the
// sessions being closed, under its lock.
package capture;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RequestBuilder {
    public final Object lock = new Object();
    public final Set<Object> closingSessions = new LinkedHashSet<>();
}
