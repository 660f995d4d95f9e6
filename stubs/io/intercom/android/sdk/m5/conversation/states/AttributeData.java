// Stand-in for the Intercom SDK's AttributeData (a type only).
package io.intercom.android.sdk.m5.conversation.states;

public class AttributeData {
}
