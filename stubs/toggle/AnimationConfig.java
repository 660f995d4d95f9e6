// Stand-in for a Compose animation configuration made for a given item.
package toggle;

public class AnimationConfig {
    public final int kind;

    public AnimationConfig(int kind) {
        this.kind = kind;
    }
}
