// Stand-in for the Compose runtime class under this obfuscated name that takes each element of a
// scatter set (z).
package J0;

public interface z_2 {
    void z(Object element);
}
