// Stand-in for androidx.work's Processor as its onExecuted step reads it: the lock, the running
// worker wrappers by work id, and the listeners told when a work item has executed; with the
// WorkerWrapper (its spec) and the work spec itself.
package jobs

class WorkSpec(@JvmField val id: String, @JvmField val generation: Int = 0)

class WorkRequest(@JvmField val spec: WorkSpec)

class GenerationalId(@JvmField val id: String, @JvmField val generation: Int) {
    override fun equals(other: Any?) = other is GenerationalId && other.id == id && other.generation == generation

    override fun hashCode() = id.hashCode() * 31 + generation

    override fun toString() = "WorkGenerationalId(workSpecId=$id, generation=$generation)"
}

fun interface ExecutionListener {
    fun onExecuted(id: GenerationalId, needsReschedule: Boolean)
}

class JobScheduler {
    @JvmField val lock = Any()
    @JvmField val listeners = ArrayList<ExecutionListener>()
    private val requests = HashMap<String, WorkRequest>()

    fun putRequest(id: String, request: WorkRequest) {
        requests[id] = request
    }

    fun getRequest(id: String) = requests[id]

    fun removeRequest(id: String) = requests.remove(id)

    companion object {
        @JvmField
        val TAG = "Processor"
    }
}
