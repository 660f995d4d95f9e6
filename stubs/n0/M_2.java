// Stand-in for a Compose foundation lazy-layout prefetch handle under this obfuscated name: f marks
// it cancelled.
package n0;

public class M_2 {
    public boolean f;
}
