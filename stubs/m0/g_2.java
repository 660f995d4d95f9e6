// Stand-in for Compose foundation's LazyGridIntervalContent under this obfuscated name (a type only).
package m0;

public class g_2 {
}
