// Stand-in for the Intercom SDK's PreviewViewModel, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.ui.preview.viewmodel;

public class PreviewViewModel {
}
