// Stand-in for Glide's BitmapPool, which a bitmap resource goes back to when recycled.
package pool;

public class BitmapStore {
}
