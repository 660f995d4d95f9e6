// Stand-in for the Intercom SDK's HelpCenterViewModel, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.m5.helpcenter;

public class HelpCenterViewModel {
}
