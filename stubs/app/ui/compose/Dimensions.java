// Stand-in for Material3's shape tokens: the base corner size is read so the tokens initialize.
package app.ui.compose;

public final class Dimensions {
    public static final float base = 0f;
}
