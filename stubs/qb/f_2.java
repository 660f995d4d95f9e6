// Stand-in for the descriptor block of kotlinx.serialization's SealedClassSerializer under its R8
// name: a "type" string element and a "value" element of the subclasses.
package qb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sb.a_2;

public class f_2 implements Function1 {
    public final g_2 serializer;

    public f_2(g_2 serializer, int kind) {
        this.serializer = serializer;
    }

    @Override
    public Object invoke(Object builder) {
        a_2.a((a_2) builder, "type", ub.g0_2.b);
        sb.g_2 value = new sb.g_2("kotlinx.serialization.Sealed<" + serializer.serialName + ">", sb.i_2.h);
        for (sb.g_2 subclass : serializer.subclasses) {
            value.addElement(subclass.a(), subclass, new java.util.ArrayList());
        }
        a_2.a((a_2) builder, "value", value);
        return Unit.INSTANCE;
    }
}
