// Stand-in for CameraX's CamcorderProfileHelper, shared by the surface combinations.
package util;

public class CamcorderHelper {
}
