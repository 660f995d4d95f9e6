// Stand-in for a Compose `() -> Float` supplier as the project's callbacks name it.
package values

fun interface FloatSource {
    fun invoke(): Float
}
