// Stand-in for Compose's LazyListState as a snap provider and its saver read it: the layout info,
// also kept as state, and the scroll position (first visible index and its offset).
package lazylist;

import card.ScrollPosition;

import runtime.MutableValue;

public class LayoutConstraints {
    public final MutableValue layoutInfoState;
    public final ScrollPosition scrollPosition;

    public LayoutConstraints(ListLayoutInfo layoutInfo) {
        layoutInfoState = new MutableValue(layoutInfo);
        scrollPosition = null;
    }

    public LayoutConstraints(ScrollPosition scrollPosition) {
        layoutInfoState = new MutableValue(null);
        this.scrollPosition = scrollPosition;
    }

    public ListLayoutInfo layoutInfo() {
        return (ListLayoutInfo) layoutInfoState.getValue();
    }
}
