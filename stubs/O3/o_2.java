// Stand-in for media3's Extractor under this obfuscated name; only its type is used here.
package O3;

public interface o_2 {
}
