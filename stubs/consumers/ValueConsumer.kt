// Stand-in for a consumer that a flow collector hands each value.
package consumers

fun interface ValueConsumer {
    fun accept(value: Any?)
}
