// Stand-in for Compose foundation's LazyGridItemProvider under this obfuscated name: the state,
// content and key map it serves items from.
package m0;

public class h_2 {
    public final v_2 state;
    public final g_2 content;
    public final C3.o_2 keyIndexMap;

    public h_2(v_2 state, g_2 content, C3.o_2 keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
