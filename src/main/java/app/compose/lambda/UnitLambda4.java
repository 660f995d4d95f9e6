/*
 * Shared through INSTANCE, it casts the layout scope, entry and composer, unboxes the changed flag
 * and returns Unit; a null changed value or a wrong argument type throws.
 */
package app.compose.lambda;

import kotlin.Unit;

// Composable content that renders nothing.
public final class UnitLambda4 implements kotlin.jvm.functions.Function4 {
    public static final UnitLambda4 INSTANCE = new UnitLambda4();

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        a0.m layoutScope = (a0.m) scope;
        navigation.BackStackEntry screenState = (navigation.BackStackEntry) entry;
        runtime.Composer composer = (runtime.Composer) composerArg;
        ((Number) changed).intValue();
        return Unit.INSTANCE;
    }
}
