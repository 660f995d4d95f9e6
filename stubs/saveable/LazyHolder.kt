// Stand-in for Compose's SaveableHolder as its save provider reads it: the current value and the
// saver, which is handed the holder as its SaverScope (its registry
// decides what can be saved).
package saveable

class LazyHolder(@JvmField val saver: Saver, @JvmField var value: Any?) : ComposeScope {
    fun interface Saver {
        fun save(scope: ComposeScope, value: Any): Any?
    }

    @JvmField var registry: S0.g_2? = null

    override fun canBeSaved(value: Any?): Boolean = registry?.a(value) ?: true
}

// Stand-in for the registry wrapper whose provider writes the saved values into a Bundle.
class SaveableRegistry(@JvmField val registry: Registry) {
    fun interface Registry {
        fun save(into: android.os.Bundle)
    }
}
