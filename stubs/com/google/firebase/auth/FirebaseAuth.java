// Stand-in for Firebase Auth, which no registry serves, under the R8 member names the files read:
// a = the app, b() = the tenant id, B = the custom auth domain. A sign-in service: nothing is
// signed in here.
package com.google.firebase.auth;

import firebase.AppHandle;

public class FirebaseAuth {
    public final AppHandle a;
    public String B;

    public FirebaseAuth(AppHandle app) {
        a = app;
    }

    /** The tenant id; none is set here. */
    public String b() {
        return null;
    }
}
