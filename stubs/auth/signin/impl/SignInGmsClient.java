// Stand-in for Play services' sign-in client connection: Google's sign-in service can't be had, so
// the service is whatever binder it is given (a test plays it), reached through SignInClient.
package auth.signin.impl;

import android.os.IBinder;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public class SignInGmsClient implements Api.AnyClient {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.ISignInService";

    private final IBinder service;
    public final GoogleSignInOptions signInOptions;

    public SignInGmsClient(IBinder service, GoogleSignInOptions signInOptions) {
        this.service = service;
        this.signInOptions = signInOptions;
    }

    public SignInClient getService() {
        return new SignInClient(service, DESCRIPTOR);
    }
}
