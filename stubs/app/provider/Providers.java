// Stand-in for Dagger's DoubleCheck: a provider that asks its delegate once and keeps the value.
package app.provider;

import app.inject.Provider;

public final class Providers {
    public static Provider cached(Object delegate) {
        return new Provider() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = delegate instanceof Provider ? ((Provider) delegate).get() : delegate;
                    done = true;
                }
                return value;
            }
        };
    }
}
