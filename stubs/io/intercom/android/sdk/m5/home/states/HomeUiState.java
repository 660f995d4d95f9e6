// Stand-in for the Intercom SDK's HomeUiState, which no registry serves with the renamed Compose
// types these files use: a type only.
package io.intercom.android.sdk.m5.home.states;

public class HomeUiState {
    public static class Error {
        public static class ErrorHeader {
        }
    }
}
