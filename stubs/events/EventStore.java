// Stand-in for datatransport's EventStore as its work initializer holds it.
package events;

public interface EventStore {
}
