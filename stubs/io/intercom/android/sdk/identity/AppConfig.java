// Stand-in for the Intercom SDK's AppConfig (a type only).
package io.intercom.android.sdk.identity;

public class AppConfig {
}
