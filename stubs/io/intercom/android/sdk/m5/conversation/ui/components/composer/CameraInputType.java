// Stand-in for the Intercom SDK's CameraInputType (a type only).
package io.intercom.android.sdk.m5.conversation.ui.components.composer;

public class CameraInputType {
}
