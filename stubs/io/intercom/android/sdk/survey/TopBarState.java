// Stand-in for the Intercom SDK's TopBarState (a type only).
package io.intercom.android.sdk.survey;

public class TopBarState {
}
