// Stand-ins for a listener subscription and the registry it removes its callback from on dispose.
package channels

class Subscription(@JvmField val registry: Any)
