// Stand-in for the Intercom SDK's TopBarState, which no registry serves with the renamed Compose
// types these files use: a type only.
package io.intercom.android.sdk.survey;

public class TopBarState {
}
