// Stand-in for media3's DefaultAnalyticsCollector as its queue update reads it.
package session

class SessionHolder(@JvmField val config: Any)
