// Stand-in for Compose UI's ColorFilter (a type only).
package graphics;

public class TintFilter {
}
