// Stand-ins for a group of jobs and one entry of it, removed when the entry's job completes.
package jobs

class JobEntry

class JobGroupImpl {
    @JvmField val entries = ArrayList<JobEntry>()

    fun remove(entry: JobEntry) = entries.remove(entry)
}
