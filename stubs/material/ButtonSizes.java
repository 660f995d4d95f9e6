// Stand-in for Material3's ButtonDefaults minimum sizes, in dp.
package material;

public final class ButtonSizes {
    public static final float minWidth = 58f;
    public static final float minHeight = 40f;
}
