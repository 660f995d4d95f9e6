// Stand-in for the Intercom SDK's IntercomCardStyle (a type only).
package io.intercom.android.sdk.ui.component;

public class IntercomCardStyle {
    public static class Style {
    }
}
