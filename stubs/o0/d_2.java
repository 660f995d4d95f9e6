// Stand-in for Compose foundation's LazyStaggeredGridIntervalContent under this obfuscated name (a
// type only).
package o0;

public class d_2 {
}
