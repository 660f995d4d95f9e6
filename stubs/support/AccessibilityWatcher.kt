// Stand-ins for Material3's accessibility-state listener and its API 33 registration: the enabled,
// touch-exploration and services states as Compose states.
package support

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import runtime.MutableValue

class AccessibilityWatcher(touch: Boolean, services: Boolean) : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField val enabled = MutableValue(false)
    @JvmField val touchWatcher: TouchWatcher? = if (touch) TouchWatcher() else null
    @JvmField val serviceWatcher: ServiceWatcher? = if (services) ServiceWatcher() else null

    override fun onAccessibilityStateChanged(on: Boolean) {
        enabled.value = on
    }

    class TouchWatcher : AccessibilityManager.TouchExplorationStateChangeListener {
        @JvmField val enabled = MutableValue(false)

        override fun onTouchExplorationStateChanged(on: Boolean) {
            enabled.value = on
        }
    }

    class ServiceWatcher {
        @JvmField val primaryEnabled = MutableValue(false)
        @JvmField val secondaryEnabled = MutableValue(false)

        fun onChanged(manager: AccessibilityManager) {
            primaryEnabled.value = isPrimaryEnabled(manager)
            secondaryEnabled.value = isSecondaryEnabled(manager)
        }
    }

    companion object {
        private fun hasService(manager: AccessibilityManager, name: String) =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .any { it.settingsActivityName?.contains(name) == true }

        /** Switch access. */
        @JvmStatic
        fun isPrimaryEnabled(manager: AccessibilityManager) = hasService(manager, "SwitchAccess")

        /** Voice access. */
        @JvmStatic
        fun isSecondaryEnabled(manager: AccessibilityManager) = hasService(manager, "VoiceAccess")
    }
}

object ServiceListenerCompat {
    @JvmStatic
    fun register(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.addAccessibilityServicesStateChangeListener(listener)
}

/** The last text layout of a text node. */
class LayoutHolder {
    @JvmField val current = MutableValue(null)
}

/** Hands a request to its target inside a coroutine. */
class RequestBlock(
    @JvmField val request: requests.Request,
    @JvmField val target: picker.RequestTarget,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        target.handle(request)
        return Unit
    }
}
