// Stand-in for the Intercom SDK's ConversationRepository, which no registry serves with the renamed
// types these files use: its lambda body records its call.
package io.intercom.android.sdk.m5.conversation.data;

import io.intercom.android.sdk.StubCalls;
import kotlinx.coroutines.CoroutineScope;

public class ConversationRepository {
    public static Object a(ConversationRepository repository, CoroutineScope scope) {
        return StubCalls.record("ConversationRepository.a", repository, scope);
    }
}
