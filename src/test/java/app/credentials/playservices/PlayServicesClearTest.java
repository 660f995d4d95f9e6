/*
 * Drives the sign-out handlers and controller dispatch with already-finished tasks and a list that
 * collects posted work. clear attaches the success and failure handlers, which post onto that
 * list, and then runs whatever was posted so outcomes land in results or errors. Each test gets
 * fresh lists because JUnit creates a new instance per test.
 */
package app.credentials.playservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.CancellationSignal;

import androidx.credentials.CreatePasswordResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.exceptions.ClearCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play services' sign-out outcome and its controllers' credential results, posted on the caller's executor. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesClearTest {
    private final List<Runnable> posted = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();
    private final CredentialManagerCallback<Object, Object> callback = new CredentialManagerCallback<>() {
        @Override
        public void onResult(Object result) {
            results.add(result);
        }

        @Override
        public void onError(Object e) {
            errors.add(e);
        }
    };

    /**
     * With Runnable::run as the executor, the listeners on an already-completed task fire
     * immediately. By the time forEach runs, anything the handlers posted is already in the list.
     */
    private void clear(Task<Void> signOut, CancellationSignal signal) {
        signOut.addOnSuccessListener(Runnable::run, v -> new CredentialSignOutLambda(signal, posted::add, callback).invoke(v))
                .addOnFailureListener(Runnable::run, e -> new ClearCredentialSignOutTask(e, posted::add, callback).invoke());
        posted.forEach(Runnable::run);
    }

    @Test
    public void aSignOutIsReportedUnlessTheRequestWasCancelled() {
        // A signal cancelled before sign-out makes the success handler post nothing, so the
        // callback never hears of it. An uncancelled signal posts exactly one task, which reports
        // a null result.
        CancellationSignal cancelled = new CancellationSignal();
        cancelled.cancel();
        clear(Tasks.forResult(null), cancelled);
        assertTrue(posted.isEmpty());

        clear(Tasks.forResult(null), new CancellationSignal());
        assertEquals(1, posted.size());
        assertEquals(Collections.singletonList(null), results);
    }

    @Test
    public void aFailedSignOutIsReportedAsAnUnknownError() {
        // The failure path accepts a null signal, and the exception's message becomes the
        // unknown-type error's message.
        clear(Tasks.forException(new IllegalStateException("offline")), null);
        assertTrue(results.isEmpty());
        assertEquals("offline", ((ClearCredentialUnknownException) errors.get(0)).getErrorMessage());
    }

    @Test
    public void controllerResultsAndErrorsReachTheirCallbacks() {
        J2.b_2 getter = new J2.b_2();
        I2.g_2 creator = new I2.g_2();
        // Both controllers share one callback and post onto the same list, so their outcomes
        // arrive in posting order.
        getter.e = creator.e = callback;
        getter.f = creator.f = posted::add;
        GetCredentialResponse response = new GetCredentialResponse(new PasswordCredential("id", "pw"));
        CreatePasswordResponse created = new CreatePasswordResponse();
        NoCredentialException missing = new NoCredentialException();
        // Kinds 7 and 6 post results and kind 11 posts an error. Nothing reaches the callback
        // until the posted tasks run.
        new PlayServicesDispatchTask(7, getter, response).invoke();
        new PlayServicesDispatchTask(6, creator, created).invoke();
        new PlayServicesDispatchTask(11, getter, missing).invoke();
        assertTrue(results.isEmpty() && errors.isEmpty());
        posted.forEach(Runnable::run);
        assertEquals(Arrays.asList(response, created), results);
        assertEquals(Collections.singletonList(missing), errors);
    }
}
