// Stand-in for a merged library class that R8 placed under this obfuscated name in Flutter's
// editing package; the files use it as a holder of a and b: androidx.core's
// ContentInfoCompat.Compat31Impl (a the platform ContentInfo), the holder of the SurfaceSyncGroup
// (b) that media3's PlayerView registers its surface with, media3's audio sink listener, which is
// told when an audio track has been released, and androidx.core's
// SoftwareKeyboardControllerCompat, whose a is the view whose window it controls.
package io.flutter.plugin.editing;

public class l {
    public Object a;
    public Object b;
    public int kind;
    public Object releasedTrack;

    public l(Object a) {
        this.a = a;
    }

    public l(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    public void onAudioTrackReleased(Object settings) {
        releasedTrack = settings;
    }
}
