// Stand-in for a media3 format value under this obfuscated name.
package O3;

public class B_2 {
}
