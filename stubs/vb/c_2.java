// Stand-in for kotlinx.serialization's Json under its R8 name: its configuration (a).
package vb;

public class c_2 {
    public final Object a;

    public c_2(Object configuration) {
        this.a = configuration;
    }
}
