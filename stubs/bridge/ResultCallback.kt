// Stand-in for the photo plugin's result handler: the reply to a Dart call.
package bridge

fun interface ResultCallback {
    fun onResult(result: Any?)
}
