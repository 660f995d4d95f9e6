// Stand-in for Compose UI's BiasAlignment under this obfuscated name: biases from -1 (start, top)
// to 1 (end, bottom); in right-to-left layouts the horizontal bias is mirrored.
package V0;

public class e_2 implements j_2 {
    public final float horizontalBias;
    public final float verticalBias;

    public e_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long a(long size, long space, unit.LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == unit.LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        long x = Math.round(centerX * (1 + bias));
        long y = Math.round(centerY * (1 + verticalBias));
        return (x << 32) | (y & 0xffffffffL);
    }
}
