package app.compose.lambda;

/** Holds the composable lambda built from {@link UnitLambda3}. */
public abstract class EmptyEntryContent {
    /**
     * Wraps the empty lambda with tracking off under a fixed group key.
     */
    public static final composable.ComposeState COMPOSABLE = new composable.ComposeState(UnitLambda3.INSTANCE,
            false,
            -1092249270);
}
