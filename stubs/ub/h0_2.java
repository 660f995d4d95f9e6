// Stand-in for kotlinx.serialization's TripleSerializer under its R8 name: the serializers of the
// first, second and third values.
package ub;

import sb.g_2;

public final class h0_2 {
    public final Serializer a;
    public final Serializer b;
    public final Serializer c;

    public h0_2(Serializer a, Serializer b, Serializer c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public interface Serializer {
        g_2 getDescriptor();
    }
}
