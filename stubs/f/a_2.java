// Stand-in for activity-compose's ActivityResultLauncherHolder under this obfuscated name: a is the
// launcher once registered.
package f;

import androidx.activity.result.ActivityResultLauncher;

public class a_2 {
    public ActivityResultLauncher a;
}
