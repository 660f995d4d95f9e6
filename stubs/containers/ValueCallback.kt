// Stand-in for an optional callback that gets each value after its sink.
package containers

interface ValueCallback {
    fun onValue(value: Any?)
}
