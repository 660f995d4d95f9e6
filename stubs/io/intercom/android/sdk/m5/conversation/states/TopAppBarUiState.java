// Stand-in for the Intercom SDK's TopAppBarUiState, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.m5.conversation.states;

public class TopAppBarUiState {
}
