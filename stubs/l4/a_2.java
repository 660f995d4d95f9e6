// Stand-in for a media3 pair-like record under this obfuscated name: b and c are its two values.
package l4;

public class a_2 {
    public Object b;
    public Object c;
}
