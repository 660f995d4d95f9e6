// Stand-in for the Intercom SDK's IntercomPreviewFile, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.ui.preview.data;

public class IntercomPreviewFile {
}
