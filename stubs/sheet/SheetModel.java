// Stand-in for Compose UI's Painter, which no registry serves with the renamed Compose types these
// files use: a type only.
package sheet;

public class SheetModel {
}
