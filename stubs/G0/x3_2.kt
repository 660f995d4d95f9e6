// Stand-in for the suspend lambda under this obfuscated name that Material3's sheet launches on
// its collapse action: moves the sheet to PartiallyExpanded.
package G0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class x3_2(private val sheetState: t4_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.d.h.value = u4_2.PartiallyExpanded
    }
}
