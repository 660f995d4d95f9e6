// Stand-in for media3's Player as its analytics collector's queue tracker reads it: the uid of the
// period playing now and the current timeline.
package session

class SessionState(@JvmField var currentPeriodUid: Any?, @JvmField var timeline: Any?) {
    fun snapshot() = timeline
}
