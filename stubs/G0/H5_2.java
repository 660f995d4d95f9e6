// Stand-in for a Compose/Material3 value under this obfuscated name (a type only).
package G0;

public class H5_2 {
}
