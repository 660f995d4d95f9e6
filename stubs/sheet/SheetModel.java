// Stand-in for Compose UI's Painter (a type only).
package sheet;

public class SheetModel {
}
