// Stand-in for Material3's TextFieldDefaults sizes, in dp.
package app.ui.compose;

public final class FieldDefaults {
    public static final float minWidth = 280f;
    public static final float minHeight = 56f;

    private FieldDefaults() {
    }
}
