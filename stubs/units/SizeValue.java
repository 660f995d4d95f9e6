// Stand-in for a Compose Dp size default (for example the 48 dp minimum touch size).
package units;

public final class SizeValue {
    public final int dp;

    public SizeValue(int dp) {
        this.dp = dp;
    }
}
