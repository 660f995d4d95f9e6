package app.compose.lambda;

import kotlin.Unit;

// Composable content that renders nothing.
public final class UnitLambda3 implements Va.c_2 {
    /**
     * Stateless, so one shared instance serves every use.
     */
    public static final UnitLambda3 INSTANCE = new UnitLambda3();

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        // The arguments are cast for type checks only; nothing is drawn.
        z4.i_2 screenState = (z4.i_2) entry;
        J0.o_2 composer = (J0.o_2) composerArg;
        ((Number) changed).intValue();
        return Unit.a;
    }
}
