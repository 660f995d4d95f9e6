// Stand-in for the Intercom SDK's PreviewViewModel (a type only).
package io.intercom.android.sdk.ui.preview.viewmodel;

public class PreviewViewModel {
}
