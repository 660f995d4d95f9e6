// Stand-in for media3's Util.MODEL.
package media;

public final class DeviceInfo {
    public static final String model = android.os.Build.MODEL;
}
