// Stand-in for the Intercom SDK's HomeUiState (a type only).
package io.intercom.android.sdk.m5.home.states;

public class HomeUiState {
    public static class Content {
    }
    public static class Error {
        public static class ErrorHeader {
        }
    }
}
