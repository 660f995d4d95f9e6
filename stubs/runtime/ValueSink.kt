// Stand-in for a Compose value consumer (a state's setter handed on as a function object).
package runtime

interface ValueSink {
    fun accept(value: Any?)
}
