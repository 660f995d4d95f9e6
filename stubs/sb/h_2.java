// Stand-in for kotlinx.serialization's built SerialDescriptorImpl under its R8 name: element names
// (f) and descriptors (g) as arrays.
package sb;

public class h_2 extends g_2 {
    public final String[] f;
    public final g_2[] g;

    public h_2(String serialName, i_2 kind, a_2 builder) {
        super(serialName, kind);
        for (int i = 0; i < builder.names.size(); i++) {
            // Element annotations stay empty here; the library's descriptor keeps the ones its
            // builder collected.
            addElement(builder.names.get(i), builder.descriptors.get(i), new java.util.ArrayList());
        }
        f = names.toArray(new String[0]);
        g = descriptors.toArray(new g_2[0]);
    }
}
