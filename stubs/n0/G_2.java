// Stand-in for a Compose/Material3 value under this obfuscated name (a type only).
package n0;

public class G_2 {
}
