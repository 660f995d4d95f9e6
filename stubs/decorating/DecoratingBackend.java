// Stand-in for datatransport's TransportBackend as the scheduler calls it: it decorates an event
// before the event is stored.
package decorating;

import backends.Backend;
import events.EventRecord;

public interface DecoratingBackend extends Backend {
    EventRecord decorate(EventRecord record);
}
