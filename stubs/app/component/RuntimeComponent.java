// Stand-in for datatransport's generated runtime component: the providers the builder wires.
package app.component;

import app.backend.ContextSource;
import app.inject.Provider;
import app.provider.InstanceProvider;

public class RuntimeComponent {
    public Provider rootProvider;
    public InstanceProvider contextProvider;
    public Provider primaryProvider;
    public ContextSource secondaryProvider;
    public Provider storeProvider;
    public Provider mainProvider;
}
