// Stand-in for the parts of Compose's SnapshotStateObserver (T0.u_2) that hold change notifications:
// the observers, each with its set of changed values kept the way a ScatterSet keeps them (a value
// array, and metadata words of 8 slot bytes where a byte below 0x80 marks a used slot).
package snapshots

class ChangedSet(capacity: Int = 7) {
    @JvmField var values: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var metadata: LongArray = emptyMetadata(capacity)

    fun add(value: Any?) {
        if (values.contains(value)) return
        // Slots are taken in order, first free slot first, where a ScatterSet picks a value's slot
        // by its hash.
        val slot = values.indexOfFirst { it == null }.let { if (it >= 0) it else grow() }
        values[slot] = value
        val group = slot shr 3
        val shift = (slot and 7) * 8
        metadata[group] = metadata[group] and (0xFFL shl shift).inv()
    }

    fun clear() {
        values.fill(null)
        metadata = emptyMetadata(values.size)
    }

    val isEmpty: Boolean get() = values.all { it == null }

    private fun grow(): Int {
        val old = values.size
        val copy = ArrayList<Any?>(values.filterNotNull())
        values = arrayOfNulls(old * 2 + 1)
        metadata = emptyMetadata(values.size)
        copy.forEach { add(it) }
        return values.indexOfFirst { it == null }
    }

    private companion object {
        fun emptyMetadata(capacity: Int): LongArray = LongArray(capacity / 8 + 2) { -9187201950435737472L }
    }
}

class SnapshotObserver(@JvmField val callback: (Any?) -> Unit) {
    @JvmField val changed = ChangedSet()
}

class ObserverList {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun add(observer: SnapshotObserver) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = observer
    }
}
