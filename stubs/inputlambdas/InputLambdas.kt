// Stand-ins for two lambdas of Compose's text input: the frame callback that only waits a frame, and
// the field's edit command callback.
package inputlambdas

import input.EditCommand

class FrameLambda(private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

fun interface EditCallback {
    fun invoke(commands: List<EditCommand>)
}
