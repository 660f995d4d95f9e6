/*
 * Runs as an API method on GOOGLE_SIGN_IN_API: when executed on a connected SignInGmsClient, it
 * gets the binder service, builds a parcel holding a StatusCallbackStub bound to this operation
 * followed by the client's signInOptions, and sends it. If the call fails before that, the plain
 * Status itself is the result.
 */
package auth.signin.impl;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;

/**
 * Sends transaction 102 (mode 0) or 103 (any other mode) to the sign-in service,
 * together with a status callback and the client's sign-in options.
 */
public final class SignInOperation extends BaseImplementation.ApiMethodImpl {
    /**
     * Fixed at construction; it picks the transaction code and the callback constructor, and any
     * value other than 0 behaves like 1.
     */
    public final int mode;

    public SignInOperation(GoogleApiClient client, int mode) {
        super(Auth.GOOGLE_SIGN_IN_API, client);
        this.mode = mode;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Every mode returns the status itself as the failed Result.
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return status;
        }
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        StatusCallbackStub callback;
        zba service;
        SignInGmsClient client;
        Parcel parcel;
        // Both branches write the callback before the options; they differ only in the callback
        // constructor and the transaction code.
        switch (this.mode) {
            case 0:
                client = (SignInGmsClient) anyClient;
                service = (zba) client.getService();
                callback = new StatusCallbackStub(this);
                parcel = service.zba();
                zbc.zbc(parcel, callback);
                zbc.zbb(parcel, client.signInOptions);
                service.zbb(102, parcel);
                break;
            case 1:
            default:
                client = (SignInGmsClient) anyClient;
                service = (zba) client.getService();
                callback = new StatusCallbackStub(this, (byte) 0);
                parcel = service.zba();
                zbc.zbc(parcel, callback);
                zbc.zbb(parcel, client.signInOptions);
                service.zbb(103, parcel);
                break;
        }
    }
}
