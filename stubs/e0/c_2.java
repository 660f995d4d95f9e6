// Stand-in for a Compose/Material3 value under this obfuscated name (a type only).
package e0;

public class c_2 {
}
