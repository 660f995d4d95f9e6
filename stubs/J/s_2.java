// Stand-in for a CameraX error consumer under this obfuscated name.
package J;

public interface s_2 {
    void accept(Object value);
}
