// Stand-in for an AppsFlyer SDK internal under its obfuscated name; the ad SDK is not rebuilt: c is
// its R8 lambda that reports an error with a message, which here is kept.
package com.appsflyer.internal;

public class AFd1ySDK {
    public Throwable error;
    public String message;

    public static void c(AFd1ySDK sdk, Throwable error, String message) {
        sdk.error = error;
        sdk.message = message;
    }
}
