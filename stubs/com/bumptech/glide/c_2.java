// Stand-in for a merged helper under R8's name: M logs a detection, m a detected app, u gives a
// drag-and-drop event's position in the root (its value, a packed offset), E packs a TextUnit.
package com.bumptech.glide;

import android.util.Log;

public final class c_2 {
    /** TextUnit packing: the unit type bits with the value's float bits in the low 32 bits. */
    public static long E(long typeBits, float value) {
        return typeBits | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public static long u(Qb.g_2 event) {
        return (Long) event.value;
    }

    public static void M(String message) {
        Log.v("RootCheck", message);
    }

    public static void m(String message) {
        Log.e("RootCheck", message);
    }
}
