// Stand-in for Coil's Scale under the name the files use.
package size;

public enum Scale {
    FILL, FIT
}
