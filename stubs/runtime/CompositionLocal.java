// Stand-in for the Compose runtime's ProvidableCompositionLocal, which no registry serves under
// this name: a key whose value the composer looks up among provided values, else its default.
package runtime;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    public final Function0 defaultFactory;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        // Calls the factory on each read. Compose computes the default once.
        return defaultFactory.invoke();
    }
}
