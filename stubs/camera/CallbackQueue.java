// Stand-in for CameraX's queued camera callbacks, which no registry serves under this name: the
// callbacks waiting under a lock, and their delivery (the camera's own, not rebuilt: the owner of
// this stand-in supplies it).
package camera;

import java.util.ArrayList;
import java.util.List;

public abstract class CallbackQueue {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();

    public abstract void dispatch(List<Object> callbacks);
}
