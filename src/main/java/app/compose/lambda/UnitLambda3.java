/*
 * Shared through INSTANCE, it casts the entry and composer arguments, unboxes the changed flag and
 * returns Unit; a null changed value or a wrong argument type throws.
 */
package app.compose.lambda;

import kotlin.Unit;

// Composable content that renders nothing.
public final class UnitLambda3 implements kotlin.jvm.functions.Function3 {
    public static final UnitLambda3 INSTANCE = new UnitLambda3();

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        navigation.BackStackEntry screenState = (navigation.BackStackEntry) entry;
        runtime.Composer composer = (runtime.Composer) composerArg;
        ((Number) changed).intValue();
        return Unit.INSTANCE;
    }
}
