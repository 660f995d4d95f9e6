// Stand-in for datatransport's DefaultScheduler: its backend registry, the guard its store runs
// under, and the contexts whose upload it scheduled (WorkScheduler.schedule(context, 1)).
package scheduling;

import decorating.DecoratingBackend;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import transport.TransportTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventScheduler {
    public static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("DefaultScheduler");
    public final Map<String, DecoratingBackend> backendRegistry = new HashMap<>();
    public final SynchronizationGuard guard;
    public final List<TransportTarget> scheduled = new ArrayList<>();

    public EventScheduler(SynchronizationGuard guard) {
        this.guard = guard;
    }
}
