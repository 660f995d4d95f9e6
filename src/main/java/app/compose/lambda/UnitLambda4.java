package app.compose.lambda;

import kotlin.Unit;

// Composable content that renders nothing.
public final class UnitLambda4 implements Va.d_2 {
    /**
     * Stateless, so one shared instance serves every use.
     */
    public static final UnitLambda4 INSTANCE = new UnitLambda4();

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        // The arguments are cast for type checks only; nothing is drawn.
        a0.m layoutScope = (a0.m) scope;
        z4.i_2 screenState = (z4.i_2) entry;
        J0.o_2 composer = (J0.o_2) composerArg;
        ((Number) changed).intValue();
        return Unit.a;
    }
}
