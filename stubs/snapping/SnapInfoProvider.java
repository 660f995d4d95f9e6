// Stand-in for Compose's SnapLayoutInfoProvider: the approach offset and the snap offset.
package snapping;

public interface SnapInfoProvider {
    float clampScrollDelta(float offset, float delta);

    float computeSnapDelta(float velocity);
}
