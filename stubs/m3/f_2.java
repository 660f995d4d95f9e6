// Stand-in for media3's Consumer under this obfuscated name: takes one value.
package m3;

public interface f_2 {
    void accept(Object value);
}
