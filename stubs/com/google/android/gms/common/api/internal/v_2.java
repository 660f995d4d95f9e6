// Stand-in for Material's SideSheetBehavior.StateSettlingTracker, which the files name by an R8
// class name in a Play services package that no registry serves: the target state (a), whether
// the settling step is posted (b) and the behaviour it settles (d). continueSettlingToState (b)
// posts the step (ExternalRunnable kind 25) once.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import org.apache.tika.parser.external.ExternalRunnable;

public final class v_2 {
    public int a;
    public boolean b;
    public final Object d;

    public v_2(Object d) {
        this.d = d;
    }

    public void b(int targetState) {
        a = targetState;
        if (!b) {
            // Material posts this with the view's postOnAnimation.
            new Handler(Looper.getMainLooper()).post(new ExternalRunnable(this, 25));
            b = true;
        }
    }
}
