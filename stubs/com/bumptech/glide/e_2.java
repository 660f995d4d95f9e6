// Stand-in for an R8 outline class that the build placed in this package; p is androidx.work's
// WorkSpecKt.generationalId(spec).
package com.bumptech.glide;

import jobs.GenerationalId;
import jobs.WorkSpec;

public final class e_2 {
    private e_2() {
    }

    public static GenerationalId p(WorkSpec spec) {
        return new GenerationalId(spec.id, spec.generation);
    }
}
