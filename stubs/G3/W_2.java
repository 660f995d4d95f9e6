// Stand-in for a media3 output under this obfuscated name: D takes a format and keeps the last one.
package G3;

public class W_2 {
    public O3.B_2 last;

    public void D(O3.B_2 format) {
        last = format;
    }
}
