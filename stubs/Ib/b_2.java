// Stand-in for a byte source under this obfuscated name; only its type is used here.
package Ib;

public class b_2 {
}
