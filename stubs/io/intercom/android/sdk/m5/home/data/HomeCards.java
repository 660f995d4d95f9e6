// Stand-in for the Intercom SDK's HomeCards (a type only).
package io.intercom.android.sdk.m5.home.data;

public class HomeCards {
    public static class HomeSpacesData {
    }
    public static class HomeTicketLinksData {
    }
}
