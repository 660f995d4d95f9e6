// Stand-in for a float-to-float mapping under the name the files use.
package bridge;

public interface FloatMapper {
    float map(float value);
}
