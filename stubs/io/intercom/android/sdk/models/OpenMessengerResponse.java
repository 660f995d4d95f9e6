// Stand-in for the Intercom SDK's OpenMessengerResponse, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.models;

public class OpenMessengerResponse {
    public static class NewConversationData {
        public static class HomeCard {
        }
    }
}
