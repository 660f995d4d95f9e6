// Stand-in for Compose foundation's LazyListState: its scroll position.
package card;

public class LayoutConstraints {
    public final card.ScrollPosition scrollPosition;

    public LayoutConstraints(card.ScrollPosition scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
