// Stand-in for the Compose runtime's ProvidedValue, which no registry serves under this name: a
// local paired with the value a provider gives it.
package runtime;

public class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
