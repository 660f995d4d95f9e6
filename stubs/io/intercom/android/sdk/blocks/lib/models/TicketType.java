// Stand-in for the Intercom SDK's TicketType (a type only).
package io.intercom.android.sdk.blocks.lib.models;

public class TicketType {
}
