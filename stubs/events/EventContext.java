// Stand-in for datatransport's TransportContext as the scheduler reads it: its backend name.
package events;

public class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
