// Stand-in for Dagger's InstanceFactory: provides the instance it was given.
package app.provider;

import app.inject.Provider;

public class InstanceProvider implements Provider {
    private final Object instance;

    /**
     * This stub accepts null, while Dagger's InstanceFactory rejects a null instance.
     */
    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
