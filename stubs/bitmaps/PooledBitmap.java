// Stand-in for Glide's BitmapResource: a bitmap that goes back to its pool when recycled.
package bitmaps;

import android.graphics.Bitmap;

import pool.BitmapStore;

public class PooledBitmap {
    public final Bitmap bitmap;
    public final BitmapStore pool;

    public PooledBitmap(Bitmap bitmap, BitmapStore pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
