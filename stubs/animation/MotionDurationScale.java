// Stand-in for Compose UI's MotionDurationScale context element: the factor animations stretch by.
package animation;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class MotionDurationScale implements CoroutineContext.Element {
    public static final CoroutineContext.Key<MotionDurationScale> KEY = new CoroutineContext.Key<MotionDurationScale>() {
    };
    public final float scaleFactor;

    public MotionDurationScale(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
