// Stand-ins for a lazily read painter value and Kotlin's unchecked cast of what it holds.
package lazyvalues

fun interface LazyValue {
    fun current(): Any?
}

object Cast {
    fun unwrap(value: Any?): Any? = value
}
