// Stand-in for CameraX's EncoderProfilesProvider (see Quirk): encoder profiles by quality.
package androidx.camera.core.impl;

public interface EncoderProfilesProvider {
    boolean hasProfile(int quality);

    EncoderProfilesProxy getAll(int quality);
}
