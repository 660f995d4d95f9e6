// Stand-in for the delegated-property table of Compose UI's SemanticsPropertiesKt, which the
// semantics setters' callers read and do not use.
package semantics;

import kotlin.reflect.KProperty;

public final class SemanticsProps {
    public static final KProperty[] properties = new KProperty[0];

    private SemanticsProps() {
    }
}
