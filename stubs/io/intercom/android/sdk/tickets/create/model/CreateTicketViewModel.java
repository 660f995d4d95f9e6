// Stand-in for the Intercom SDK's CreateTicketViewModel (a type only).
package io.intercom.android.sdk.tickets.create.model;

public class CreateTicketViewModel {
    public static class CreateTicketFormUiState {
        public static class Content {
        }
    }
}
