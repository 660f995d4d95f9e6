// Stand-in for Compose UI's ColorFilter, which no registry serves with the renamed Compose types
// these files use: a type only.
package graphics;

public class TintFilter {
}
