// Placeholder for SwitchLambda kind 4 (the same "a, b" text semantics), which is still pending:
// once SwitchLambda is in the build, ComposeContentLambda kind 4 points there and this goes.
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import semantics.Properties;
import semantics.PropertyReceiver;

public final class TextSemanticsLambda implements Function1<Object, Object> {
    public final String first;
    public final String second;

    public TextSemanticsLambda(int kind, String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object receiver) {
        Properties.setText(first + ", " + second, (PropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
