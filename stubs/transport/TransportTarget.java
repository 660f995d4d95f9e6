// Stand-in for datatransport's TransportContext: the backend that events go to.
package transport;

public class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
