// Stand-in for the Compose runtime's SaveableStateRegistry under this obfuscated name: a tells
// whether a value can be saved.
package S0;

public interface g_2 {
    boolean a(Object value);
}
