// Stand-in for the failure event that a session sends before it closes its connection.
package session

class SessionFailure(@JvmField val error: Throwable)
