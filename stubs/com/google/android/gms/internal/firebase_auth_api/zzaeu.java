// Stand-in for Firebase Auth's client-version holder under its R8 name: zza() the holder,
// zzb() the version string sent with requests.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzaeu {
    private static final zzaeu INSTANCE = new zzaeu();

    public static zzaeu zza() {
        return INSTANCE;
    }

    public String zzb() {
        return "X-host-app/FirebaseUI-Android";
    }
}
