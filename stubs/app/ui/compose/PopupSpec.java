// Stand-in for the text context menu popup's style (a Material3 menu style): the shape its
// container is drawn in.
package app.ui.compose;

public class PopupSpec {
    public final Object shape;

    public PopupSpec(Object shape) {
        this.shape = shape;
    }
}
