// Stand-in for the Intercom SDK's IntercomPreviewFile (a type only).
package io.intercom.android.sdk.ui.preview.data;

public class IntercomPreviewFile {
}
