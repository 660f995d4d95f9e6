// Stand-in for the awaitClose body of the Intercom SDK's nexusEventAsFlow, which no registry serves
// with the renamed types these files use: it unregisters the flow's listener from the client.
package io.intercom.android.sdk.m5.conversation.data;

import io.intercom.android.nexus.NexusClient;
import kotlin.Unit;

public final class NexusEventAsFlowKt$nexusEventAsFlow$1 {
    public static Unit a(NexusClient client, NexusEventAsFlowKt$nexusEventAsFlow$1$listener$1 listener) {
        client.removeEventListener(listener);
        return Unit.INSTANCE;
    }
}
