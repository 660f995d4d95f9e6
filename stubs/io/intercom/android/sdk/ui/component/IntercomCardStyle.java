// Stand-in for the Intercom SDK's IntercomCardStyle, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.ui.component;

public class IntercomCardStyle {
    public static class Style {
    }
}
