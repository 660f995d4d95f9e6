package app.credentials;

/**
 * This callback is untyped, so implementations cast errors and results themselves.
 */
public interface ResultCallback {
    void onError(Object e);

    void onResult(Object result);
}
