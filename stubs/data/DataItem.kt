// Stand-in for media3's MediaPeriodId: the period it names.
package data

class DataItem(@JvmField val periodUid: Any) {
    /**
     * Unlike media3, compares the period uid alone.
     */
    override fun equals(other: Any?) = other is DataItem && other.periodUid == periodUid

    override fun hashCode() = periodUid.hashCode()
}
