// Stand-in for a media3 holder under this obfuscated name whose field b must be set.
package G3;

public class b0_2 {
    public Object b;
}
