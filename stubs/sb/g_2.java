// Stand-in for kotlinx.serialization's SerialDescriptor under its R8 name: a serial name, a kind
// and named elements with their descriptors and annotations.
package sb;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the kotlinx SerialDescriptor interface, this class has no element-index lookup, no
 * optional-element flags and no nullability flag.
 */
public class g_2 {
    public final String serialName;
    public final i_2 kind;
    public final List<String> names = new ArrayList<>();
    public final List<g_2> descriptors = new ArrayList<>();
    public final List<List> annotations = new ArrayList<>();

    public g_2(String serialName, i_2 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    public String a() {
        return serialName;
    }

    public i_2 e() {
        return kind;
    }

    public int f() {
        return names.size();
    }

    public String g(int index) {
        return names.get(index);
    }

    public List h(int index) {
        return annotations.get(index);
    }

    public g_2 i(int index) {
        return descriptors.get(index);
    }

    public void addElement(String name, g_2 descriptor, List elementAnnotations) {
        names.add(name);
        descriptors.add(descriptor);
        annotations.add(elementAnnotations);
    }

    @Override
    public String toString() {
        // This prints like "Foo[a, b]", unlike the kotlinx form, which pairs each element name
        // with its descriptor.
        return serialName + names;
    }
}
