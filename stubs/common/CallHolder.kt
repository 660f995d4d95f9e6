// Stand-in for the holder of the call that Retrofit's executor callback delivers for.
package common

class CallHolder(@JvmField val call: Any?)
