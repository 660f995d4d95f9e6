// Stand-in for Compose UI's ContentScale, which no registry serves with the renamed Compose types
// these files use: a type only.
package layout;

public class FitMode {
}
