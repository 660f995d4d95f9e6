// Stand-in for media3's ExtractorsFactory under this obfuscated name: a creates the extractors.
package O3;

public interface r_2 {
    o_2[] a();
}
