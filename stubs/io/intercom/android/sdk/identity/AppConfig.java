// Stand-in for the Intercom SDK's AppConfig, which no registry serves with the renamed Compose
// types these files use: a type only.
package io.intercom.android.sdk.identity;

public class AppConfig {
}
