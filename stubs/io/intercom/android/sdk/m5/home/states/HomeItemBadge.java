// Stand-in for the Intercom SDK's HomeItemBadge (a type only).
package io.intercom.android.sdk.m5.home.states;

public class HomeItemBadge {
}
