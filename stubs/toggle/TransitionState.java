// Stand-in for Compose foundation's LazyGridState: its scroll position.
package toggle;

public class TransitionState {
    public final card.ScrollPosition scrollPosition;

    public TransitionState(card.ScrollPosition scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
