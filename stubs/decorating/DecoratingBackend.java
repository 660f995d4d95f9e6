// Stand-in for datatransport's TransportBackend as the backend registry returns it and the
// scheduler calls it: it decorates an event before the event is stored.
package decorating;

import events.EventRecord;

public interface DecoratingBackend {
    EventRecord decorate(EventRecord record);
}
