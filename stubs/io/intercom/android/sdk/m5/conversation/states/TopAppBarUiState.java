// Stand-in for the Intercom SDK's TopAppBarUiState (a type only).
package io.intercom.android.sdk.m5.conversation.states;

public class TopAppBarUiState {
}
