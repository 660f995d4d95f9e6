/*
 * Seeds the platform's sign-in preferences and expects signOutAndClear to leave them empty. For
 * sign-out and revoke, run builds a SignInOperation on a client with the sign-in API and runs it
 * through SignInGmsClient into the in-process SignInService. It then idles the main looper to
 * collect the Status handed to the result callback. The last test checks only that
 * createFailedResult returns a status equal to the one passed in.
 */
package auth.signin.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Google sign-in: clearing the stored account, and sign-out and revoke sent to the sign-in service. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signOutClearsTheStoredAccount() {
        // Clients that other tests built stay registered in the process.
        GoogleApiClient.getAllClients().clear();
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
        // The options value is not valid JSON, so clearing has to work without parsing it; its key
        // carries the same account id 42.
        preferences.edit().putString("defaultGoogleSignInAccount", "42")
                .putString("googleSignInOptions:42", "{not json").commit();

        GoogleSignInCommon.signOutAndClear(context);

        assertTrue(preferences.getAll().isEmpty());
    }

    /** Plays Google's sign-in service: records each request and answers on its callback binder. */
    private static final class SignInService extends Binder {
        final List<Integer> codes = new ArrayList<>();
        GoogleSignInOptions options;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the caller's interface token is not SignInGmsClient's, so a request
            // written with another token fails the test.
            data.enforceInterface(SignInGmsClient.DESCRIPTOR);
            IBinder callback = data.readStrongBinder();
            // Reads follow the caller's write order: callback binder, then a non-zero flag before
            // present options. Each call overwrites options, so the final check sees the last
            // request's.
            options = data.readInt() != 0 ? GoogleSignInOptions.CREATOR.createFromParcel(data) : null;
            codes.add(code);
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken(StatusCallbackStub.DESCRIPTOR);
            // The 1 marks a non-null Status, the same flag convention that is read on the request
            // side.
            answer.writeInt(1);
            // Code 102 answers with "signed out", and every other code with "revoked".
            new Status(0, code == 102 ? "signed out" : "revoked").writeToParcel(answer, 0);
            try {
                // Sent one-way with the request's own code, so there is no reply parcel to read.
                callback.transact(code, answer, null, IBinder.FLAG_ONEWAY);
            } catch (android.os.RemoteException e) {
                throw new AssertionError(e);
            } finally {
                answer.recycle();
            }
            reply.writeNoException();
            return true;
        }
    }

    private Result run(int mode, SignInService service) throws Exception {
        GoogleApiClient client = new GoogleApiClient.Builder(context).addApi(Auth.GOOGLE_SIGN_IN_API).build();
        SignInOperation operation = new SignInOperation(client, mode);
        operation.run(new SignInGmsClient(service, GoogleSignInOptions.DEFAULT_SIGN_IN));
        // The service answers inside the transact call, so the operation must already hold its
        // result when run returns.
        assertTrue(operation.isReady());
        Result[] result = new Result[1];
        // A one-element array because a Java lambda can't assign a local; it stays null if nothing
        // is delivered.
        operation.setResultCallback(delivered -> result[0] = delivered);
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    @Test
    public void signOutAndRevokeGoToTheSignInServiceAndCompleteWithItsStatus() throws Exception {
        SignInService service = new SignInService();

        // Mode 0 goes out as code 102 and modes 1 and 7 both as 103, as the recorded codes show.
        assertEquals("signed out", ((Status) run(0, service)).getStatusMessage());
        assertEquals("revoked", ((Status) run(1, service)).getStatusMessage());
        assertEquals("revoked", ((Status) run(7, service)).getStatusMessage());

        assertEquals(List.of(102, 103, 103), service.codes);
        assertEquals(GoogleSignInOptions.DEFAULT_SIGN_IN.getScopes(), service.options.getScopes());
    }

    @Test
    public void aFailedSignInCallEndsWithItsStatus() {
        GoogleApiClient client = new GoogleApiClient.Builder(context).addApi(Auth.GOOGLE_SIGN_IN_API).build();
        Status failure = new Status(8, "internal");
        assertEquals(failure, new SignInOperation(client, 0).createFailedResult(failure));
    }
}
