// Stand-in for a Compose subcomposition snapshot under R8's name: its layout node (a), the
// version it was taken at (n) and the observers it holds (f, a scatter set).
package s1;

public class K_2 {
    public u1.H_2 a;
    public int n;
    public final ScatterSet f = new ScatterSet();

    /** Elements (c) and their metadata words (a), eight bytes a word; a byte below 0x80 is used. */
    public static class ScatterSet {
        public Object[] c = new Object[0];
        public long[] a = new long[] {0x8080808080808080L, 0x8080808080808080L};
    }
}
