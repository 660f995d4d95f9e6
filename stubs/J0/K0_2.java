// Stand-in for the Compose runtime's RememberObserverHolder under this obfuscated name: the wrapped
// observer.
package J0;

public class K0_2 {
    public final Object wrapped;

    public K0_2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
