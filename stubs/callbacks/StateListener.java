// Stand-in for a two-value float function interface under the name the files use.
package callbacks;

public interface StateListener {
    float valueAt(float first, float second);
}
