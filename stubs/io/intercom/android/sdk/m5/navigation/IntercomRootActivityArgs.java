// Stand-in for the Intercom SDK's IntercomRootActivityArgs (a type only).
package io.intercom.android.sdk.m5.navigation;

public class IntercomRootActivityArgs {
}
