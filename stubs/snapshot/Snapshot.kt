// Stand-in for Compose runtime's Snapshot as withoutReadObservation uses it: the current thread's
// snapshot, and entering and leaving a stretch where reads are not observed.
package snapshot

class Snapshot(private val observer: ((Any) -> Unit)?) {
    fun readObserver() = observer

    companion object {
        private val current = ThreadLocal<Snapshot?>()

        @JvmStatic
        fun current(): Snapshot? = current.get()

        @JvmStatic
        fun makeCurrent(snapshot: Snapshot?) = current.set(snapshot)

        /** Makes a snapshot without read observation current and returns it. */
        @JvmStatic
        fun enterNonObservable(snapshot: Snapshot?): Snapshot? {
            val plain = Snapshot(null)
            current.set(plain)
            return plain
        }

        @JvmStatic
        fun exitNonObservable(snapshot: Snapshot?, nonObservable: Snapshot?, observer: ((Any) -> Unit)?) {
            current.set(snapshot)
        }
    }
}
