/*
 * Wraps an EntryStore so it can ride as a single element of a Kotlin coroutine context while also
 * serving as EntryHolder and EntryProvider. Lookup, removal and combining follow the standard
 * Element defaults, keyed by the shared KEY.
 */
package ui.compose;

import runtime.EntryStore;

import node.EntryProvider;

import animation.ResetAnimationLambda;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element that carries an {@link EntryStore}.
 */
public final class ContextElement implements EntryHolder, EntryProvider, CoroutineContext.Element {
    /**
     * Shared by every instance, so a context holds at most one ContextElement and plus replaces an
     * earlier one.
     */
    public static final ResetAnimationLambda KEY = new ResetAnimationLambda(3);
    public final EntryStore source;

    public ContextElement(EntryStore source) {
        this.source = source;
    }

    @Override
    public final List getEntries(Integer arg) {
        return source.getEntries();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
