// Stand-in for a Material3 slot scope the button content runs in (HostItem) (a type only).
package material;

public class HostItem {
}
