// Stand-in for the holder of a kotlinx.coroutines Job that a completion handler cancels.
package tasks

class JobHolder(@JvmField var job: Any?)
