package app.compose.lambda;

/** Holds the composable lambda built from {@link UnitLambda4}. */
public abstract class EmptyAnimatedEntryContent {
    /**
     * Wraps the empty lambda with tracking off under a fixed group key.
     */
    public static final composable.ComposeState COMPOSABLE = new composable.ComposeState(UnitLambda4.INSTANCE,
            false,
            127448943);
}
