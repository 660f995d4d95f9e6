// Stand-in for the Intercom SDK's CreateTicketViewModel, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.tickets.create.model;

public class CreateTicketViewModel {
    public static class CreateTicketFormUiState {
        public static class Content {
        }
    }
}
