// Stand-in for the Intercom SDK's TicketsScreenUiState, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.tickets.list.data;

public class TicketsScreenUiState {
    public static class Content {
    }
}
