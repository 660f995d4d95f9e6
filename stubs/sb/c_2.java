// Stand-in for kotlinx.serialization's PolymorphicKind under its R8 name (i: SEALED).
package sb;

public class c_2 extends i_2 {
    public static final c_2 i = new c_2("SEALED");

    public c_2(String name) {
        super(name);
    }
}
