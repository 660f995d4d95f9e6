// Stand-in for an androidx.activity result launcher holder under this obfuscated name (a type only).
package f;

public class g_2 {
}
