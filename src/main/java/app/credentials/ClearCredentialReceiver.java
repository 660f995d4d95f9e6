/*
 * Adapts the framework's clear-credential outcome to a ResultCallback. Each success or failure is
 * logged under the same tag and then forwarded to the callback supplied at construction.
 */
package app.credentials;

import android.os.OutcomeReceiver;
import android.util.Log;

import app.compat.ThrowableChecks;
import androidx.credentials.exceptions.ClearCredentialUnknownException;

public final class ClearCredentialReceiver implements OutcomeReceiver {
    public final ResultCallback callback;

    public ClearCredentialReceiver(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    /**
     * The framework exception is not passed on, so callers always receive a
     * ClearCredentialUnknownException built with null.
     */
    public final void onError(Throwable th) {
        ThrowableChecks.check(th);
        Log.i("CredManProvService", "ClearCredentialStateException error returned from framework");
        this.callback.onError(new ClearCredentialUnknownException(null));
    }

    public final void onResult(Object obj) {
        // The cast lets only null or a Void through. Any other result type throws
        // ClassCastException before the callback runs.
        Void result = (Void) obj;
        Log.i("CredManProvService", "Clear result returned from framework: ");
        this.callback.onResult(result);
    }
}
