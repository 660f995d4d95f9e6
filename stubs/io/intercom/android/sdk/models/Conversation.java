// Stand-in for the Intercom SDK's Conversation (a type only).
package io.intercom.android.sdk.models;

public class Conversation {
}
