// Stand-in for kotlinx.serialization's SerialKind.ENUM under its R8 name.
package sb;

public class j_2 extends i_2 {
    public static final j_2 h = new j_2("ENUM");

    public j_2(String name) {
        super(name);
    }
}
