// Stand-in for Compose's LazyListState as a snap provider reads it: the layout info, also kept
// as state.
package lazylist;

import runtime.MutableValue;

public class LayoutConstraints {
    public final MutableValue layoutInfoState;

    public LayoutConstraints(ListLayoutInfo layoutInfo) {
        layoutInfoState = new MutableValue(layoutInfo);
    }

    public ListLayoutInfo layoutInfo() {
        return (ListLayoutInfo) layoutInfoState.getValue();
    }
}
