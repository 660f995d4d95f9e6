// Stand-in for CameraX's dynamic range lookup over the API 33 profiles, under the name the files use.
package dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

public class DynamicRangeProfilesApi33 {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesApi33(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
