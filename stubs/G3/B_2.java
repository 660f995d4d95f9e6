// Stand-in for a media3 session description under this obfuscated name: q gives its entries.
package G3;

public class B_2 {
    public final m0_2 entries;

    public B_2(m0_2 entries) {
        this.entries = entries;
    }

    public m0_2 q() {
        return entries;
    }
}
