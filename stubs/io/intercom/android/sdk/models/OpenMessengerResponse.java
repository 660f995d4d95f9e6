// Stand-in for the Intercom SDK's OpenMessengerResponse (a type only).
package io.intercom.android.sdk.models;

public class OpenMessengerResponse {
    public static class NewConversationData {
        public static class HomeCard {
        }
    }
}
