// Stand-in for the text context menu popup's dimensions: its width in dp.
package app.ui.compose;

public final class PopupDimens {
    public static final float width = 112f;

    private PopupDimens() {
    }
}
