// Stand-in for an easing curve under the name the files use.
package motion;

public interface Curve {
    float transform(float value);
}
