/*
 * Builds a new TextClassifierState from four untyped arguments, cast in order to a coroutine
 * context, an Android context, a classifier callback and a classifier config.
 */
package app.dordalio.support;

import android.content.Context;

import kotlin.jvm.functions.Function4;
import config.ClassifierConfig;

import kotlin.coroutines.CoroutineContext;

/**
 * Arguments passed in another order fail with a ClassCastException.
 */
public final class ClassifierFactory implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        Context context = (Context) obj2;
        TextClassifierCallback textClassifierCallback = (TextClassifierCallback) obj3;
        ClassifierConfig config = (ClassifierConfig) obj4;
        return new TextClassifierState(coroutineContext, context, textClassifierCallback, config);
    }
}
