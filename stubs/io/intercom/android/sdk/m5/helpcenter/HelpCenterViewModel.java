// Stand-in for the Intercom SDK's HelpCenterViewModel (a type only).
package io.intercom.android.sdk.m5.helpcenter;

public class HelpCenterViewModel {
}
