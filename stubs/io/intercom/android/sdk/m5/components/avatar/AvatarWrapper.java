// Stand-in for the Intercom SDK's AvatarWrapper (a type only).
package io.intercom.android.sdk.m5.components.avatar;

public class AvatarWrapper {
}
