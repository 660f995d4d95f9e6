/*
 * Stands in for the framework CredentialManager on API 34 and above in Robolectric tests. The
 * create, get and clear calls all go through handle, which stores the request and signal in static
 * fields and, once answer or fail has been called, posts the stored outcome to the caller's
 * executor. Because the state is static and shared by every shadow instance, the resetter clears
 * it between tests.
 */
package app.passkeys;

import android.content.Context;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialRequest;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Plays the system credential service behind the framework CredentialManager: it keeps the last
 * request and its cancellation signal, and answers with the result or error a test set (no answer
 * while neither is set, as while the user is still choosing).
 */
@Implements(value = CredentialManager.class, minSdk = 34)
public class SystemCredentialService {
    /**
     * Static, so tests can set the outcome and read the last request and signal without holding
     * the shadow instance.
     */
    static Object result;
    static Throwable error;
    /**
     * Set by answer or fail and cleared only by reset; while it is false, handle records the
     * request but never calls back.
     */
    static boolean answers;
    static Object request;
    static CancellationSignal signal;

    public static void answer(Object result) {
        SystemCredentialService.result = result;
        answers = true;
    }

    /**
     * If a test calls both answer and fail, the error wins, because handle checks the failure
     * first.
     */
    public static void fail(Throwable error) {
        SystemCredentialService.error = error;
        answers = true;
    }

    /**
     * Robolectric runs this between tests, so one test's outcome or recorded request cannot reach
     * the next.
     */
    @Resetter
    public static void reset() {
        result = null;
        error = null;
        answers = false;
        request = null;
        signal = null;
    }

    @Implementation
    protected void createCredential(Context context, CreateCredentialRequest request, CancellationSignal signal, Executor executor, OutcomeReceiver callback) {
        handle(request, signal, executor, callback);
    }

    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal signal, Executor executor, OutcomeReceiver callback) {
        handle(request, signal, executor, callback);
    }

    @Implementation
    protected void clearCredentialState(ClearCredentialStateRequest request, CancellationSignal signal, Executor executor, OutcomeReceiver callback) {
        handle(request, signal, executor, callback);
    }

    private static void handle(Object request, CancellationSignal signal, Executor executor, OutcomeReceiver callback) {
        // The request and signal are recorded before the answers check, so a test can inspect or
        // cancel a call that is still waiting for an answer.
        SystemCredentialService.request = request;
        SystemCredentialService.signal = signal;
        if (!answers) {
            return;
        }
        // The outcome is copied into locals, so the callback sees the values from this call even
        // if reset or answer runs before the executor does.
        Object answer = result;
        Throwable failure = error;
        // The callback runs on the caller's executor; with a direct executor it finishes before
        // handle returns.
        executor.execute(() -> {
            if (failure != null) {
                callback.onError(failure);
            } else {
                callback.onResult(answer);
            }
        });
    }
}
