// Stand-in for a read result under this obfuscated name; a is the single value.
package Ib;

public final class a_2 {
    public static final a_2 a = new a_2();
}
