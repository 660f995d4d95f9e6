package auth.signin.impl;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

import java.util.Iterator;
import java.util.Set;


public abstract class GoogleSignInCommon {

    public static final Logger logger = new Logger("GoogleSignInCommon");

    /**
     * Preferences are cleared first, so they are already gone if the method later throws.
     */
    public static void signOutAndClear(Context context) {
        SignInHelper.getInstance(context).clearPreferences();
        Set clients = GoogleApiClient.getAllClients();
        // The set is iterated under its lock, so registering clients can't change it meanwhile.
        synchronized (clients) {
            Iterator iterator = clients.iterator();
            // Any registered client makes this sign-out path unsupported.
            if (iterator.hasNext()) {
                iterator.next();
                throw new UnsupportedOperationException();
            }
        }
        // Reached only when no client is registered.
        GoogleApiManager.reportSignOut();
    }
}
