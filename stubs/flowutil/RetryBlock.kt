// Stand-in for kotlinx's early-abort collection block under the name the files use: hands the
// function the indexes 0 until count, then ends the collection for its owner.
package flowutil

class RetryBlock(
    private val owner: Any,
    private val count: Int,
    private val function: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run(): Any? {
        for (index in 0 until count) {
            function(index)
        }
        throw AbortException(owner)
    }
}
