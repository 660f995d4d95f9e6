package auth.signin.impl;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

/**
 * Binder proxy for the sign-in service.
 */
public final class SignInClient extends zba{
    /**
     * The descriptor is passed through to the base proxy together with the binder.
     */
    public SignInClient(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

}
