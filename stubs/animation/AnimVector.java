// Stand-in for Compose's AnimationVector1D.
package animation;

public class AnimVector {
    public float value;

    public AnimVector(float value) {
        this.value = value;
    }
}
