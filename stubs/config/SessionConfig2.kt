// Stand-in for the player and queue tracker pair that media3's analytics collector holds.
package config

import query.RequestBuilder
import session.SessionState

class SessionConfig2(@JvmField val state: SessionState, @JvmField val builder: RequestBuilder)
