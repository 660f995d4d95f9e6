/*
 * Binder interface through which the sign-in service reports revoke and sign-out status.
 */
package auth.signin.impl;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInStatusCallback extends IInterface {
    void onRevoke(Status status);
    void onSignOut(Status status);
}
