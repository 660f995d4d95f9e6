// Stand-in for the holder of CameraX's encoder error reporter under the name the files use.
package reporting;

public class ReporterHolder {
    public final Object target;

    public ReporterHolder(Object target) {
        this.target = target;
    }
}
