// Stand-in for the Intercom SDK's MediaPickerButtonCTAStyle (a type only).
package io.intercom.android.sdk.ui.component;

public class MediaPickerButtonCTAStyle {
}
