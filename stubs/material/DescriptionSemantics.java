// Stand-in for a Material3 semantics lambda: sets the captured text as the content description
// (the int is the merged lambda's kind).
package material;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import semantics.SemanticsConfig;
import semantics.SemanticsKeys;

public final class DescriptionSemantics implements Function1<Object, Object> {
    public final String text;
    public final int kind;

    public DescriptionSemantics(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfig) receiver).put(SemanticsKeys.contentDescription, java.util.Collections.singletonList(text));
        return Unit.INSTANCE;
    }
}
