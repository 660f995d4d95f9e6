// Stand-in for Compose UI's MeasurePolicy (a type only).
package measure;

public class MeasurePolicy {
}
