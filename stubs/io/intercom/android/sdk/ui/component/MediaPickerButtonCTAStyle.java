// Stand-in for the Intercom SDK's MediaPickerButtonCTAStyle, which no registry serves with the
// renamed Compose types these files use: a type only.
package io.intercom.android.sdk.ui.component;

public class MediaPickerButtonCTAStyle {
}
