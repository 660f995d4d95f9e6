// Stand-in for a merged logger under R8's name: M logs a detection, m a detected app.
package com.bumptech.glide;

import android.util.Log;

public final class c_2 {
    public static void M(String message) {
        Log.v("RootCheck", message);
    }

    public static void m(String message) {
        Log.e("RootCheck", message);
    }
}
