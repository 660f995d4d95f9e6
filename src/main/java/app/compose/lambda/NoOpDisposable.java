package app.compose.lambda;

/**
 * Returned where a disposable is required but there is nothing to release.
 */
public final class NoOpDisposable implements J0.J_2 {
    @Override
    public final void dispose() {
    }
}
