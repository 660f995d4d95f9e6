// Stand-in for the pull-to-refresh settle animation that textinput.Dispatcher launches on release:
// it brings the indicator's animated value back to rest at 0 and ends the animation.
package pull;

import animation.AnimatedValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import textinput.Dispatcher;

public final class SettleTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Dispatcher owner;

    public SettleTask(Dispatcher owner, Continuation<? super Unit> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AnimatedValue animation = (AnimatedValue) owner.second;
        animation.running = true;
        animation.valueState.setValue(0f);
        animation.running = false;
        return Unit.INSTANCE;
    }
}
