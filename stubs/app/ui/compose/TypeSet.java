// Stand-in for Material3's Typography: its text styles in the order given (display, headline,
// title, body, label; then the emphasized set).
package app.ui.compose;

import java.util.Arrays;
import java.util.List;

public final class TypeSet {
    public final List<Object> styles;

    public TypeSet(Object... styles) {
        this.styles = Arrays.asList(styles);
    }
}
