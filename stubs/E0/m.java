// Stand-in for a Compose/Material3 value under this obfuscated name (a type only).
package E0;

public class m {
}
