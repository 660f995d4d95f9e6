// Stand-in for kotlinx.serialization's SerialKind under its R8 name (h: CONTEXTUAL). The files
// reach the library only through these renamed internals, so the served library can't be used.
package sb;

public class i_2 {
    public static final i_2 h = new i_2("CONTEXTUAL");
    public final String name;

    public i_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
