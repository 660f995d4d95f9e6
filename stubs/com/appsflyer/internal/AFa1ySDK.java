// Stand-in for an AppsFlyer SDK internal under its obfuscated name; the ad SDK is not rebuilt: h is
// its R8 lambda that handles an intent for a context, which here is kept.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFa1ySDK {
    public Intent handled;

    public static void h(AFa1ySDK sdk, Context context, Intent intent) {
        sdk.handled = intent;
    }
}
