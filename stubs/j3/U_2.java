// Stand-in for a media3 entry under this obfuscated name: c is its value.
package j3;

public class U_2 {
    public Object c;
}
