// Stand-in for Compose foundation's LazyStaggeredGridItemProvider under this obfuscated name: the
// state, content and key map it serves items from.
package o0;

public class e_2 {
    public final x_2 state;
    public final d_2 content;
    public final C3.o_2 keyIndexMap;

    public e_2(x_2 state, d_2 content, C3.o_2 keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
