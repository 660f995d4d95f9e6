// Stand-in for the Intercom SDK's IntercomRootActivityArgs, which no registry serves with the
// renamed Compose types these files use: a type only.
package io.intercom.android.sdk.m5.navigation;

public class IntercomRootActivityArgs {
}
