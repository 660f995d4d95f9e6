// Stand-in for Play services measurement's event-interceptor proxy under its R8 name: zze hands an
// event to the interceptor the app registered (kept here in intercepted).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class zzda {
    public final List<String> intercepted = new ArrayList<>();

    public void zze(String origin, String name, Bundle params, long timestamp) throws RemoteException {
        intercepted.add(origin + ":" + name);
    }
}
