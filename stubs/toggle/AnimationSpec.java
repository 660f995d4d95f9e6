// Stand-in for a Compose animation spec (a type only).
package toggle;

public class AnimationSpec {
}
