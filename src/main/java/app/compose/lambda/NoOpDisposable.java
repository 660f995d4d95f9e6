/*
 * Effect result whose dispose() does nothing, for effects without cleanup.
 */
package app.compose.lambda;

public final class NoOpDisposable implements runtime.DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
