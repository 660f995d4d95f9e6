// Stand-in for the Intercom SDK's StreamingPart (a type only).
package io.intercom.android.sdk.models;

public class StreamingPart {
}
