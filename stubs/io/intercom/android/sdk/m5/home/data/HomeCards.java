// Stand-in for the Intercom SDK's HomeCards, which no registry serves with the renamed Compose
// types these files use: a type only.
package io.intercom.android.sdk.m5.home.data;

public class HomeCards {
    public static class HomeSpacesData {
    }
    public static class HomeTicketLinksData {
    }
}
