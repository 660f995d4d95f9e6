// Stand-in for the Intercom SDK's IntercomPreviewArgs, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.ui.preview.data;

public class IntercomPreviewArgs {
}
