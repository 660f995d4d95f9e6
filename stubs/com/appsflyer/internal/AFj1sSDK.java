// Stand-in for an AppsFlyer SDK internal under its obfuscated name; the ad SDK is not rebuilt: a is
// its R8 lambda that runs a task for a context, which here just runs it (d: the same for a request).
package com.appsflyer.internal;

import android.content.Context;

public class AFj1sSDK {
    public static void a(AFj1sSDK sdk, Context context, Runnable task, AFd1zSDK event) {
        task.run();
    }

    public static void d(AFj1sSDK sdk, AFi1cSDK request, Runnable task) {
        task.run();
    }
}
