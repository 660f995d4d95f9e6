// Stand-in for Play services' FIDO2 client where it needs its remote side, the Play services app,
// which can't be had here. Whether the device has a user-verifying platform authenticator is what
// that remote side reports: platformAuthenticator, which a test sets; while it is unset, Play
// services counts as missing and the task fails as the real client's does without it.
package passkey;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PasskeyClient extends Fido2ApiClient {
    public static volatile Boolean platformAuthenticator;

    public PasskeyClient(Context context) {
        super(context);
    }

    @Override
    public Task<Boolean> isUserVerifyingPlatformAuthenticatorAvailable() {
        Boolean available = platformAuthenticator;
        if (available == null) {
            return Tasks.forException(new ApiException(new Status(ConnectionResult.SERVICE_MISSING)));
        }
        return Tasks.forResult(available);
    }
}
