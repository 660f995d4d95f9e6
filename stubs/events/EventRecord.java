// Stand-in for datatransport's EventInternal: its transport name (the event's payload is not read
// here).
package events;

public class EventRecord {
    public final String transportName;

    public EventRecord(String transportName) {
        this.transportName = transportName;
    }
}
