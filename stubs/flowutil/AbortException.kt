// Stand-in for kotlinx's AbortFlowException under the name the files use: ends a collection early;
// owner tells whose collection it ends.
package flowutil

import java.util.concurrent.CancellationException

class AbortException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
