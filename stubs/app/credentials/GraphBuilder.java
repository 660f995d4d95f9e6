// Stand-in for datatransport's runtime component builder as DeviceChecks implements it.
package app.credentials;

import app.component.RuntimeComponent;

public interface GraphBuilder {
    RuntimeComponent buildGraph();
}
