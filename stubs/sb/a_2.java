// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under its R8 name: collects
// elements (a adds one) and the class annotations (b).
package sb;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<String> names = new ArrayList<>();
    public final List<g_2> descriptors = new ArrayList<>();
    public List b = new ArrayList();

    public static void a(a_2 builder, String name, g_2 descriptor) {
        if (builder.names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        }
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }
}
