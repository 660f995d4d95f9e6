// Stand-in for Compose UI's ContentScale (a type only).
package layout;

public class FitMode {
}
