// Stand-in for navigation-compose's NavHost state: its NavHostController, which observes the
// lifecycle of its current owner.
package routes

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class RouteHost(@JvmField val controller: Controller) {
    class Controller(@JvmField val lifecycleObserver: LifecycleObserver) {
        @JvmField var lifecycleOwner: LifecycleOwner? = null
    }
}
