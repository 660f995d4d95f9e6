// Stand-in for Firebase Auth, which no registry serves here and whose server can't be had: one
// instance per app, with its tenant id (i) and the client (e) that would send its requests; the
// client keeps what it is asked to send and answers with a completed task. b() is the tenant id
// and B the custom auth domain, under the R8 names that textinput.Dispatcher reads.
package com.google.firebase.auth;

import appcore.AppRegistry;

import authapi.TenantConfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<AppRegistry, FirebaseAuth> instances = new HashMap<>();

    public final AppRegistry a;
    public final Client e = new Client();
    public String i;
    public String B;

    private FirebaseAuth(AppRegistry app) {
        a = app;
    }

    public String b() {
        return i;
    }

    public static synchronized FirebaseAuth getInstance(AppRegistry app) {
        FirebaseAuth auth = instances.get(app);
        if (auth == null) {
            auth = new FirebaseAuth(app);
            instances.put(app, auth);
        }
        return auth;
    }

    public static final class Client {
        public final List<Object[]> sent = new ArrayList<>();

        public Task<Void> zza(AppRegistry app, TenantConfig config, String token) {
            sent.add(new Object[]{app, config, token});
            // Nothing reaches a server here, so this task always succeeds; a real request can
            // fail.
            return Tasks.forResult(null);
        }
    }
}
