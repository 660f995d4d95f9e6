// Stand-in for the Intercom SDK's IntercomPreviewArgs (a type only).
package io.intercom.android.sdk.ui.preview.data;

public class IntercomPreviewArgs {
}
