// Stand-in for Compose foundation's GridCells under this obfuscated name (only its type is used).
package m0;

public class a_2 {
}
