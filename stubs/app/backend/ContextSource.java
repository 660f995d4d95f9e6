// Stand-in for datatransport's context-derived Dagger factories (kind 0 and 1), holding the
// context provider they read.
package app.backend;

import app.inject.Provider;

public class ContextSource implements Provider {
    public final Provider contextProvider;
    public final int kind;

    public ContextSource(Provider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return contextProvider.get();
    }
}
