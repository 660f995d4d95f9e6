// Stand-in for an AppsFlyer SDK internal under its obfuscated name (a type only).
package com.appsflyer.internal;

public class AFi1cSDK {
}
