// Stand-in for a completion handler's owner as kotlinx.coroutines hands it on: when the watched job
// ends, the owner completes with a value and a flag that tells whether it failed.
package tasks

class CompletionHook(@JvmField val owner: Owner) {
    class Owner {
        var completed = false
        var value: Any? = null
        var failed = false

        fun complete(value: Any?, failed: Boolean) {
            completed = true
            this.value = value
            this.failed = failed
        }
    }
}
