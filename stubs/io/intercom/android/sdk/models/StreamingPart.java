// Stand-in for the Intercom SDK's StreamingPart, which no registry serves with the renamed Compose
// types these files use: a type only.
package io.intercom.android.sdk.models;

public class StreamingPart {
}
