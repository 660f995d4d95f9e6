// Stand-in for Compose's SaveableHolder as its save provider reads it: the current value and the
// saver, which is handed the holder as its SaverScope.
package saveable

class LazyHolder(@JvmField val saver: Saver, @JvmField var value: Any?) : ComposeScope {
    fun interface Saver {
        fun save(scope: ComposeScope, value: Any): Any?
    }

    override fun canBeSaved(value: Any?): Boolean = true
}

// Stand-in for the registry wrapper whose provider writes the saved values into a Bundle.
class SaveableRegistry(@JvmField val registry: Registry) {
    fun interface Registry {
        fun save(into: android.os.Bundle)
    }
}
