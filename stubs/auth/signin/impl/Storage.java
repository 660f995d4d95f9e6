// Stand-in for Play services' sign-in Storage as the files call it (the real class keeps these
// members private): the signed-in account and options in the "com.google.android.gms.signin"
// preferences, read and cleared under one lock.
package auth.signin.impl;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public class Storage {
    private static final ReentrantLock instanceLock = new ReentrantLock();
    private static Storage instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    Storage(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static Storage obtain(Context context) {
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new Storage(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public static String keyFor(String prefix, String id) {
        return prefix + ":" + id;
    }

    /** Nothing is cached beside the preferences, so there is nothing to reload. */
    public void refresh() {
    }

    public String readString(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
