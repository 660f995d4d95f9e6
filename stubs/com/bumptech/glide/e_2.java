// Stand-in for an R8 outline class that the build placed in this package (not Glide's): j and k are
// kotlinx.serialization's buildSerialDescriptor functions (run the builder block, then make the
// descriptor of its elements); p is androidx.work's WorkSpecKt.generationalId(spec).
package com.bumptech.glide;

import jobs.GenerationalId;
import jobs.WorkSpec;
import kotlin.jvm.functions.Function1;
import sb.a_2;
import sb.g_2;
import sb.h_2;
import sb.i_2;

public final class e_2 {
    private e_2() {
    }

    public static h_2 j(String serialName, i_2 kind, g_2[] typeParameters, Function1 builderAction) {
        // The library rejects a blank serialName; this stub does not.
        a_2 builder = new a_2();
        builderAction.invoke(builder);
        return new h_2(serialName, kind, builder);
    }

    public static h_2 k(String serialName, i_2 kind, g_2[] typeParameters) {
        return j(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }

    public static GenerationalId p(WorkSpec spec) {
        return new GenerationalId(spec.id, spec.generation);
    }
}
