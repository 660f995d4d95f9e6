// Stand-in for a media3 value holder under this obfuscated name: a is the value.
package H3;

public class g_2 {
    public Object a;
}
