// Stand-in for Material3's accessibility-state listener under this obfuscated name: the
// accessibility-state listener itself, with its touch-exploration (d) and, on API 33 and above,
// services (e) listeners when they were set.
package H0;

import android.view.accessibility.AccessibilityManager;

public class e0_2 implements AccessibilityManager.AccessibilityStateChangeListener {
    public AccessibilityManager.TouchExplorationStateChangeListener d;
    public AccessibilityManager.AccessibilityServicesStateChangeListener e;
    public boolean enabled;

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        this.enabled = enabled;
    }
}
