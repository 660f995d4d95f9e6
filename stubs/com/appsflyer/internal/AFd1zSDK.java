// Stand-in for an AppsFlyer SDK internal under its obfuscated name; the ad SDK is not rebuilt.
package com.appsflyer.internal;

public class AFd1zSDK {
}
