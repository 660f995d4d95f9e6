package app.compose.lambda;

/**
 * Passes the navigator provider straight to the base class and adds nothing.
 */
public final class ComposeNavGraphNavigator extends z4.v_2 {
    /**
     * The provider is not kept here; only the base class holds it.
     */
    public ComposeNavGraphNavigator(z4.x_2 navigatorProvider) {
        super(navigatorProvider);
    }
}
