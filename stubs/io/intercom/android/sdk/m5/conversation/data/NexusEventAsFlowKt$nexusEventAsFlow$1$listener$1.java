// Stand-in for the Nexus event listener that the Intercom SDK's nexusEventAsFlow registers, which
// no registry serves with the renamed types these files use: a listener identity only.
package io.intercom.android.sdk.m5.conversation.data;

public final class NexusEventAsFlowKt$nexusEventAsFlow$1$listener$1 {
}
