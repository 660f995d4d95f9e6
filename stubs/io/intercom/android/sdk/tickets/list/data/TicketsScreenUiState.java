// Stand-in for the Intercom SDK's TicketsScreenUiState (a type only).
package io.intercom.android.sdk.tickets.list.data;

public class TicketsScreenUiState {
    public static class Content {
    }
}
