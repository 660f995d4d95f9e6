// Stand-in for a Compose foundation modifier node under this obfuscated name that reads composition
// locals (a type only).
package d0;

public class P_2 {
}
