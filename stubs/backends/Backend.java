// Stand-in for datatransport's TransportBackend as the backend registry returns it.
package backends;

public interface Backend {
}
