// Stand-in for Play services' sign-in callbacks stub: the service calls back with transaction 102
// (signed out) or 103 (access revoked) and a Status, which completes the operation. The one-argument
// form waits for the sign-out, the other for the revoke.
package auth.signin.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public class StatusCallbackStub extends Binder implements SignInStatusCallback {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks";

    private final SignInOperation operation;
    private final boolean revoke;

    public StatusCallbackStub(SignInOperation operation) {
        this.operation = operation;
        this.revoke = false;
    }

    public StatusCallbackStub(SignInOperation operation, byte unused) {
        this.operation = operation;
        this.revoke = true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onSignOut(Status status) {
        if (revoke) {
            throw new UnsupportedOperationException();
        }
        operation.setResult(status);
    }

    @Override
    public void onRevoke(Status status) {
        if (!revoke) {
            throw new UnsupportedOperationException();
        }
        operation.setResult(status);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 102 && code != 103) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
        if (code == 102) {
            onSignOut(status);
        } else {
            onRevoke(status);
        }
        return true;
    }
}
