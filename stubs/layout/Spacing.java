// Stand-in for Compose foundation's PaddingValues as the text context menu popup holds them: the
// space around its content, in dp.
package layout;

public class Spacing {
    public final float horizontal;
    public final float vertical;

    public Spacing(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
